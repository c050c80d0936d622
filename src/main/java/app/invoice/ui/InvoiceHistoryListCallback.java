/*
 * Applies one page of invoice history to InvoiceHistoryListAc. It records the page's record count,
 * merges the records into the shared adapter according to activity.pageIndex, then switches
 * between the list and the empty view. A failure only shows the error message and leaves the list
 * as it was.
 */
package app.invoice.ui;

import android.view.View;

import invoice.history.model.RedInvoiceRecord;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.ui.dialog.PromptDialog;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryListAc;

import java.util.ArrayList;

public class InvoiceHistoryListCallback implements ResultCallback {
    public final InvoiceHistoryListAc activity;

    public InvoiceHistoryListCallback(InvoiceHistoryListAc activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object result) {
        ArrayList<RedInvoiceRecord> data = (ArrayList<RedInvoiceRecord>) result;

        // A null page counts as 0 records, the same as an empty one.
        if (data == null) {
            InvoiceHistoryListAc.setResultCount(activity, 0);
        } else {
            InvoiceHistoryListAc.setResultCount(activity, data.size());
        }

        // first page replaces the list, later pages append to it
        if (activity.pageIndex == 0) {
            InvoiceHistoryAdapter adapter = InvoiceHistoryListAc.getAdapter(activity);
            adapter.items.clear();
            if (data != null) {
                adapter.items.addAll(data);
            }
            adapter.notifyDataSetChanged();
        } else {
            InvoiceHistoryAdapter adapter = InvoiceHistoryListAc.getAdapter(activity);
            if (data != null) {
                adapter.items.addAll(data);
            }
            adapter.notifyDataSetChanged();
        }
        // Visibility follows the whole adapter list, not just this page, so an empty later page
        // keeps earlier records on screen. For example, 10 loaded records plus 0 new ones still
        // shows the list.
        if (InvoiceHistoryListAc.getAdapter(activity).getItems() != null && InvoiceHistoryListAc.getAdapter(activity).getItems().size() != 0) {
            activity.include_empty.setVisibility(View.GONE);
            activity.lv_.setVisibility(View.VISIBLE);
        } else {
            activity.include_empty.setVisibility(View.VISIBLE);
            activity.lv_.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiError apiError) {
        PromptDialog.showMessage(activity, apiError.getDisplayMessage());
    }
}
