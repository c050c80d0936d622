/*
 * Forwards a long press on an item view to the adapter's item click listener and reports whether
 * it was handled.
 */
package app.adapter.recycler;

import android.view.View;

import app.adapter.recycler.delegate.ItemViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final MultiTypeAdapter adapter;
    public final ItemViewHolder holder;

    public ItemLongClickListener(final MultiTypeAdapter adapter, final ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.itemClickListener != null) {
            final int position = holder.getAdapterPosition();
            // The listener's return value is passed back as the handled flag; with no listener,
            // false leaves the long press unhandled.
            return adapter.itemClickListener.onItemLongClick(v, holder, position);
        }
        return false;
    }
}
