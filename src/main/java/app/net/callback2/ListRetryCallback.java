/*
 * Same routing as ListResultCallback: a successful reply is cast to its bean and passed through
 * notifyListLoaded to the listener's onList, and failures go to onOrdersFailed.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.WxPayParams;

public class ListRetryCallback implements ResultCallback
{
	private final ListHolder holder;

	public ListRetryCallback(ListHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object data) {
		WxPayParams orders = (WxPayParams) data;
		holder.listManager.notifyListLoaded(orders);
	}

	@Override
	public void onFailure(ApiError error) {
		holder.listManager.onOrdersFailed(error);
	}
}
