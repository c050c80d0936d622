package app.adapter.legacy;

import b.e.j_2;

/**
 * Holds the ItemDelegate instances; callers reach the public delegates field directly.
 */
public class LegacyDelegateManager<T> {

    public j_2<ItemDelegate<T>> delegates;

    public LegacyDelegateManager() {
        delegates = new j_2<>(10);
    }

}
