/*
 * Handles the reply to ListManager.requestInvoices. Data is cast to RechargeSignInfo and given to
 * notifyInvoiceLoaded, which calls the listener's onInvoice; failures go to onInvoicesFailed.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.RechargeSignInfo;

public class InvoiceResultCallback implements ResultCallback
{
	private final ListHolder holder;

	public InvoiceResultCallback(ListHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object data)
	{
		holder.listManager.notifyInvoiceLoaded((RechargeSignInfo) data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.listManager.onInvoicesFailed(error);
	}
}
