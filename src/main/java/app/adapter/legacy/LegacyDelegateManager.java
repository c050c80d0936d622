/*
 * Holds item delegates in a SparseArrayCompat keyed by view type, with initial room for 10.
 */
package app.adapter.legacy;

import androidx.collection.SparseArrayCompat;

public class LegacyDelegateManager<T> {

    public SparseArrayCompat<ItemDelegate<T>> delegates;

    public LegacyDelegateManager() {
        delegates = new SparseArrayCompat<>(10);
    }

}
