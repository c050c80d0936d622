/*
 * List adapter for taxpayer header suggestions that keeps two lists: allItems holds the full set
 * from the last search, and items holds what is displayed, which InvoiceHeaderFilter narrows by
 * name.
 */
package app.invoice.ui;

import android.content.Context;
import android.widget.Filter;
import android.widget.Filterable;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import invoice.history.model.TaxCategory;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHeaderAdapter extends BaseListAdapter implements Filterable {

    /**
     * Master copy that InvoiceHeaderFilter searches and falls back to; setItems refills it.
     */
    public List<TaxCategory> allItems = new ArrayList<>();

    public InvoiceHeaderAdapter(Context context) {
        super(context, R.layout.invoice_header_item, new ArrayList<>());
    }

    @Override
    public void convert(ListViewHolder helper, Object item, int position) {
        final TaxCategory category = (TaxCategory) item;
        helper.setText(R.id.tv_header_name, category.name);
        helper.setText(R.id.tv_header_code, category.code);
    }

    @Override
    public Filter getFilter() {
        return new InvoiceHeaderFilter(this);
    }

    /**
     * Replaces both lists together. Null or empty input leaves both empty, which is how the ask
     * callbacks clear the suggestions on failure.
     */
    public void setItems(ArrayList<TaxCategory> items) {
        allItems.clear();
        this.items.clear();
        if (items != null && items.size() > 0) {
            allItems.addAll(items);
            this.items.addAll(items);
        }
        notifyDataSetChanged();
        new InvoiceHeaderFilter(this);
    }
}
