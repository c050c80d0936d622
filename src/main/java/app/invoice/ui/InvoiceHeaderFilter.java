/*
 * Filters InvoiceHeaderAdapter by name. performFiltering collects every allItems entry whose name
 * contains the search text, and publishResults rewrites the adapter's displayed items from that
 * result.
 */
package app.invoice.ui;

import android.widget.Filter;

import invoice.history.model.TaxCategory;

import java.util.ArrayList;

public class InvoiceHeaderFilter extends Filter {

    public final InvoiceHeaderAdapter adapter;

    public InvoiceHeaderFilter(InvoiceHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence searchText) {
        FilterResults results = new FilterResults();
        ArrayList<TaxCategory> searchResultItems = new ArrayList<>();
        // A null search text yields an empty result with count 0, which publishResults turns into
        // showing all items.
        if (searchText != null) {
            for (TaxCategory item : adapter.allItems) {
                if (item.name.contains(searchText)) {
                    searchResultItems.add(item);
                }
            }
        }
        results.values = searchResultItems;
        results.count = searchResultItems.size();
        return results;
    }

    /**
     * Handles three cases: matches replace the list, a null text restores allItems, and a non-null
     * text with no matches leaves the list empty. For example, searching "Co" over "Cola" and
     * "Tea" shows only "Cola".
     */
    @Override
    public void publishResults(CharSequence searchText, FilterResults results) {
        adapter.items.clear();
        if (results.values != null && results.count > 0) {
            for (Object obj : (ArrayList<?>) results.values) {
                if (obj instanceof TaxCategory) {
                    adapter.items.add((TaxCategory) obj);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (searchText == null) {
            adapter.items.addAll(adapter.allItems);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
