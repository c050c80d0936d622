/*
 * One item type: its view type, item matching and holder binding.
 */
package app.adapter.recycler.delegate;

public interface ItemViewDelegate<T> {

    int getItemViewType();

    void convert(ItemViewHolder holder, T t, int position);

    boolean isForViewType(T item, int position);
}
