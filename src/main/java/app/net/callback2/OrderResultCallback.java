/*
 * Handles the reply to ListManager.requestList. The data, cast to TnInfo, goes straight to the
 * listener's onOrder, while a failure is passed to the manager's onTitlesFailed.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.TnInfo;

public class OrderResultCallback implements ResultCallback
{
	private final ListHolder holder;

	public OrderResultCallback(ListHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object data)
	{
		holder.listManager.listener.onOrder((TnInfo) data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.listManager.onTitlesFailed(error);
	}
}
