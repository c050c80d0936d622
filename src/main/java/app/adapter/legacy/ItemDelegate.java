/*
 * One list item type: its view type, item matching and holder binding.
 */
package app.adapter.legacy;

import app.adapter.ListViewHolder;

public interface ItemDelegate<T> {

    int getItemViewType();

    void convert(ListViewHolder holder, T t, int position);

    boolean isForViewType(T item, int position);

}
