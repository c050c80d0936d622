package app.adapter.recycler.delegate;

import b.e.j_2;

/**
 * Holds the registered ItemViewDelegate instances, keyed by view type.
 */
public class DelegateManager<T> {

    public j_2<ItemViewDelegate<T>> delegates;

    public DelegateManager() {
        delegates = new j_2<>(10);
    }

}
