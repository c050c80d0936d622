/*
 * Confirm/cancel listener for a LoadingHelper dialog on the history detail screen. Confirming runs
 * the activity's static handleConfirm with that activity; cancelling does nothing.
 */
package app.invoice.ui;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceHistoryDetailtAc;

import app.ui.dialog.LoadingHelper;

public class InvoiceHistoryDetailCallback implements LoadingHelper.ChargeCallback {
    public final InvoiceHistoryDetailtAc activity;

    public InvoiceHistoryDetailCallback(InvoiceHistoryDetailtAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        InvoiceHistoryDetailtAc.handleConfirm(activity);
    }

    @Override
    public void onCancel() {

    }
}
