/*
 * Casts a successful reply to BillPayInfo and hands it to the list listener's onRecord. A failure
 * goes to ListManager.onError; both are reached through the ListHolder.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.BillPayInfo;

public class RecordResultCallback implements ResultCallback
{
	private final ListHolder holder;
	
	public RecordResultCallback(ListHolder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public void onSuccess(Object data)
	{
		holder.listManager.listener.onRecord((BillPayInfo)data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.listManager.onError(error);
	}
}
