/*
 * Forwards the reply to ListManager.requestSave straight to the manager's listener. The data is
 * cast to a list of pay type items for onItems, and an error goes to onError.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.PayTypeItem;

import java.util.ArrayList;

public class ArrayResultCallback implements ResultCallback
{
	private final ListHolder holder;
	
	public ArrayResultCallback(ListHolder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public void onSuccess(Object data)
	{
		holder.listManager.listener.onItems((ArrayList<PayTypeItem>)data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.listManager.listener.onError(error);
	}
}
