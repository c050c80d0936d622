/*
 * Receives header search results for InvoiceAskAc. A non-empty list replaces the adapter's items,
 * re-applies the current input text and opens the suggestion list; a failure clears the adapter.
 */
package app.invoice.ui;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc;

import invoice.history.model.TaxCategory;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

public class InvoiceAskListCallback implements ResultCallback {
    public final InvoiceAskAc activity;

    public InvoiceAskListCallback(InvoiceAskAc activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        ArrayList<TaxCategory> items = (ArrayList<TaxCategory>) result;

        // A null or empty result leaves the previous suggestions and the list state as they were.
        if (items != null && items.size() != 0) {
            activity.headerAdapter.setItems((ArrayList<TaxCategory>) result);
            String t = activity.headerNameInput.getText().toString();
            // re-setting the text makes the input filter again with the new items
            activity.headerNameInput.setText(t + " ");
            activity.headerNameInput.setText(t);
            // Called only after the new items are in place and the text has been re-applied, so
            // the list opens on the fresh results.
            activity.showHeaderList();
        }
    }

    @Override
    public void onFailure(ApiError apiError) {
        activity.headerAdapter.setItems((ArrayList<TaxCategory>) null);
    }
}
