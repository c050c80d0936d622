/*
 * Handles the reply to ListManager.requestOrders. Data is cast to its bean type and reaches the
 * listener's onList via notifyListLoaded; a failure goes to onOrdersFailed.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.WxPayParams;

public class ListResultCallback implements ResultCallback
{
	private final ListHolder holder;

	public ListResultCallback(ListHolder holder)
	{
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object data)
	{
		holder.listManager.notifyListLoaded((WxPayParams) data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.listManager.onOrdersFailed(error);
	}
}
