/*
 * Renders the month strings of InvoiceOrderAdapter as header rows. It claims any String item and
 * uses its layout id as the view type, which keeps it apart from the order rows.
 */
package app.invoice.ui;

import com.clou.ac.R;

import app.adapter.recycler.delegate.ItemViewDelegate;
import app.adapter.recycler.delegate.ItemViewHolder;

public class InvoiceOrderDateDelegate implements ItemViewDelegate<Object> {
    @Override
    public int getItemViewType() {
        return R.layout.invoice_order_list_item_for_date;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof String;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        String month = (String) item;
        holder.setText2(R.id.tv_data, month);
    }
}
