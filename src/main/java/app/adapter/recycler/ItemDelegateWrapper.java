/*
 * Lets a SingleLayoutAdapter act as a delegate, so it can be registered as its adapter's only
 * delegate.
 */
package app.adapter.recycler;

import app.adapter.recycler.delegate.ItemViewDelegate;
import app.adapter.recycler.delegate.ItemViewHolder;

public class ItemDelegateWrapper implements ItemViewDelegate {

    public final int viewType;
    public final SingleLayoutAdapter manager;

    public ItemDelegateWrapper(final SingleLayoutAdapter manager, int viewType) {
        this.manager = manager;
        this.viewType = viewType;
    }

    /**
     * MultiTypeAdapter.onCreateViewHolder inflates this value as a layout resource, so it carries
     * the layout id.
     */
    @Override
    public int getItemViewType() {
        return viewType;
    }

    @Override
    public void convert(final ItemViewHolder holder, Object o, int position) {
        manager.convert(holder,o,position);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Matches every item, so every position resolves to this delegate.
        return true;
    }
}
