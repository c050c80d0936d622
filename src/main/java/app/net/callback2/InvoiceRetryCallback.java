/*
 * Mirrors InvoiceResultCallback: a successful reply is cast to RechargeSignInfo and reaches the
 * listener's onInvoice through notifyInvoiceLoaded, while a failure goes to the manager's
 * onInvoicesFailed.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.RechargeSignInfo;

public class InvoiceRetryCallback implements ResultCallback
{
	private final ListHolder holder;

	public InvoiceRetryCallback(ListHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object data) {
		RechargeSignInfo r = (RechargeSignInfo) data;
		holder.listManager.notifyInvoiceLoaded(r);
	}

	@Override
	public void onFailure(ApiError error) {
		holder.listManager.onInvoicesFailed(error);
	}
}
