/*
 * Handles the reply to ListManager.requestTitles. The data, cast to its bean type, goes to the
 * listener's onTitle, and a failure goes to the manager's onInvoicesFailed.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.WeixinAmountInfo;

public class TitleResultCallback implements ResultCallback
{
	private final ListHolder holder;
	
	public TitleResultCallback(ListHolder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public void onSuccess(Object data)
	{
		holder.listManager.listener.onTitle((WeixinAmountInfo)data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.listManager.onInvoicesFailed(error);
	}
}
