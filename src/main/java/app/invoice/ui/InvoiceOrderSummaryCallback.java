/*
 * On success, shows the returned order count and amount on InvoiceOrderListAc and switches the
 * adapter to all-selected. Later orders then arrive checked, and getSelectedPayIds lists the
 * excluded ones. Failures are ignored.
 */
package app.invoice.ui;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceOrderListAc;

import invoice.history.model.InvoiceAmount;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class InvoiceOrderSummaryCallback implements ResultCallback {
    public final InvoiceOrderListAc activity;

    public InvoiceOrderSummaryCallback(InvoiceOrderListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        InvoiceAmount data = (InvoiceAmount) result;
        InvoiceOrderListAc.updateSummary(activity, data.count, data.amount);

        InvoiceOrderListAc.getAdapter(activity).setAllChecked(true);
    }

    @Override
    public void onFailure(ApiError e) {
    }
}
