/*
 * Handles the buyer lookup result for InvoiceAskAc. On success it copies the TaxpayerInfo fields
 * into the activity's invoiceRequest, asks the activity to redraw the buyer section, and then
 * scrolls to the bottom. On failure it empties the header suggestion list.
 */
package app.invoice.ui;

import com.elnevik.xqc.TabMy.ModuleInvoice.Activity.InvoiceAskAc;

import invoice.history.model.TaxCategory;
import invoice.history.model.TaxpayerInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.common.ScrollUtil;

import java.util.ArrayList;

public class InvoiceAskBuyerCallback implements ResultCallback {
    public final InvoiceAskAc activity;

    public InvoiceAskBuyerCallback(InvoiceAskAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        TaxpayerInfo info = (TaxpayerInfo) result;
        activity.invoiceRequest.buyName = info.name;
        activity.invoiceRequest.buyTaxpayerId = info.taxNo;
        activity.invoiceRequest.buyAddr = info.address;
        activity.invoiceRequest.buyPhone = info.telephone;
        activity.invoiceRequest.buyAcct = info.buyerBankNum;
        activity.invoiceRequest.buyBank = info.buyerBankAcc;
        activity.refreshBuyerInfo();

        // The scroll is posted with a 200 ms delay, so it runs after this callback has returned
        // rather than inside it, which gives the refreshed buyer fields time to be laid out.
        activity.scrollView.postDelayed(() -> {
            ScrollUtil.scrollToBottom(activity.scrollView);
        }, 200L);
    }

    @Override
    public void onFailure(ApiError apiError) {
        activity.headerAdapter.setItems((ArrayList<TaxCategory>) null);
    }
}
