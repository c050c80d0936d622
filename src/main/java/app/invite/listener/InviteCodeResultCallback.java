/*
 * On a successful invite-code request, posts an EventMessage on the default EventBus and then
 * shows the activity's result dialog. Failures are ignored here.
 */
package app.invite.listener;

import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc;

import app.model.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.model.ResultBean;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class InviteCodeResultCallback implements ResultCallback<ResultBean> {

    public final InviteCodeAc activity;

    public InviteCodeResultCallback(InviteCodeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResultBean result) {
        // The message carries code 11 and no payload; it is posted before the dialog is shown.
        EventBus.getDefault().post(new EventMessage(11, null));
        // The activity's resultDialog must already be set, or this call throws
        // NullPointerException.
        activity.resultDialog.show();

    }

    @Override
    public void onFailure(ApiError err) {

    }
}
