/*
 * Passes a successful reply, cast to RefundListInfo, to the apply listener's onSaveList, and
 * reports failure through onSaveListFailed without the error. Unlike SaveCallback, it leaves the
 * requested flag alone.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.RefundListInfo;

public class SaveListCallback implements ResultCallback
{
	private final Holder holder;
	
	public SaveListCallback(Holder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public void onSuccess(Object data)
	{
		holder.manager.listener.onSaveList((RefundListInfo)data);
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.manager.listener.onSaveListFailed();
	}

}
