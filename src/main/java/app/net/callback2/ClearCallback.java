/*
 * Reply handler for ApplyManager.queryApply that calls the listener's onClear on success or
 * onClearFailed on failure, passing on neither data nor error.
 */
package app.net.callback2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class ClearCallback implements ResultCallback<Object>
{
	private final Holder holder;

	public ClearCallback(Holder holder)
	{
		this.holder = holder;
	}

	@Override
	public void onSuccess(Object data)
	{
		holder.manager.listener.onClear();
	}

	@Override
	public void onFailure(ApiError error)
	{
		holder.manager.listener.onClearFailed();
	}
}
