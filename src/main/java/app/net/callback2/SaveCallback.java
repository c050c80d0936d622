/*
 * Reply handler for ApplyManager.submitApply. It calls the listener's onSaved with the agreement
 * info, or onSaveFailed. In both cases it then clears the manager's requested flag so submitApply
 * can send again.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.refund.bean.RefundAgreementInfo;

public class SaveCallback implements ResultCallback
{
	private final Holder holder;
	
	public SaveCallback(Holder holder)
	{
		this.holder = holder;
	}
	
	@Override
	public void onSuccess(Object data)
	{
		holder.manager.listener.onSaved((RefundAgreementInfo)data);
		holder.manager.requested = false;
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.manager.listener.onSaveFailed();
		holder.manager.requested = false;
	}
}
