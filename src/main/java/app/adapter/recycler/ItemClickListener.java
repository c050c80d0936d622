/*
 * Forwards a click on an item view to the adapter's item click listener, passing the holder and
 * its adapter position at click time.
 */
package app.adapter.recycler;

import android.view.View;

import app.adapter.recycler.delegate.ItemViewHolder;

public class ItemClickListener implements View.OnClickListener {

    public final MultiTypeAdapter adapter;
    public final ItemViewHolder holder;

    public ItemClickListener(final MultiTypeAdapter adapter, final ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The listener is read on every click, so one set after holders were built still gets
        // clicks; with none set the click does nothing.
        if (adapter.itemClickListener != null) {
            final int position = holder.getAdapterPosition();
            adapter.itemClickListener.onItemClick(v, holder, position);
        }
    }
}
