/*
 * Holds item view delegates in a SparseArrayCompat keyed by view type, with initial room for 10.
 */
package app.adapter.recycler.delegate;

import androidx.collection.SparseArrayCompat;

public class DelegateManager<T> {

    public SparseArrayCompat<ItemViewDelegate<T>> delegates;

    public DelegateManager() {
        delegates = new SparseArrayCompat<>(10);
    }

}
