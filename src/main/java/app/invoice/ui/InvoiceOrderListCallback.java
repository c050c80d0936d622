/*
 * Applies a page of orders to InvoiceOrderListAc. It records the total count from the response,
 * replaces the adapter data on page 0 or appends on later pages, and shows the empty view only
 * when the adapter holds nothing. A failure just shows the error message.
 */
package app.invoice.ui;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOrderListAc;

import invoice.history.model.MonthlyOrderList;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.ui.dialog.PromptDialog;

public class InvoiceOrderListCallback implements ResultCallback {
    public final InvoiceOrderListAc activity;

    public InvoiceOrderListCallback(InvoiceOrderListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MonthlyOrderList data = (MonthlyOrderList) result;
        // The response's count is unboxed here, so it must be non-null.
        InvoiceOrderListAc.setTotalCount(activity, data.count.intValue());

        if (activity.pageIndex == 0) {
            InvoiceOrderListAc.getAdapter(activity).replaceOrders(data);
        } else {
            InvoiceOrderListAc.getAdapter(activity).appendOrders(data);
        }
        // Checks the whole adapter list, month headers included, not just this page.
        if (InvoiceOrderListAc.getAdapter(activity).getData() != null && InvoiceOrderListAc.getAdapter(activity).getData().size() != 0) {
            activity.include_empty.setVisibility(View.GONE);
            activity.rv_.setVisibility(View.VISIBLE);
        } else {
            activity.include_empty.setVisibility(View.VISIBLE);
            activity.rv_.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(ApiError e) {
        PromptDialog.showMessage(activity, e.getDisplayMessage());
    }
}
