/*
 * Sends refund apply requests with a loading indicator and routes replies to an ApplyListener
 * through callbacks sharing a Holder of the context and this manager. submitApply is guarded by
 * the requested flag, which SaveCallback clears on success or failure, so repeat calls are ignored
 * until a reply arrives. queryApply has no such guard.
 */
package app.net.manager;

import android.content.Context;

import app.model.AppInfo;
import app.net.callback2.ClearCallback;
import app.net.callback2.Holder;
import app.net.callback2.Owner;
import app.net.callback2.SaveCallback;
import app.net.listener.ApplyListener;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;

public class ApplyManager 
{
	public ApplyListener listener;
	
	public Owner holder;

	public boolean requested = false;

	public ApplyManager(Context context, ApplyListener listener)
	{
		this.holder = new Holder(context, this);
		this.listener = listener;
	}
	
	public void submitApply()
	{
		if (requested) return;
		Holder holder = (Holder) this.holder;
		RequestParams params = new RequestParams();
		CommonUtils.subscribeWithLoading(holder.context, true, true, ApiClient.getApiService().refundPayway(params), new SaveCallback(holder));
		requested = true;
	}
	
	public void queryApply()
	{
		AppInfo params = new AppInfo();
		Holder holder = (Holder) this.holder;
		CommonUtils.subscribeWithLoading(holder.context, true, true, ApiClient.getApiService().submitApply(params), new ClearCallback(holder));
	}
}
