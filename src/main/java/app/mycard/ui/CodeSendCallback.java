/*
 * Network callback for the send-code request on MyCardAddAc. On success it schedules the first
 * countdown tick one second later and blocks further sends. On failure it allows sending again so
 * the user can retry.
 */
package app.mycard.ui;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;

/**
 * Starts the countdown on success and re-enables sending on failure.
 */
public class CodeSendCallback implements ResultCallback<Object> {

    public final MyCardAddAc activity;

    public CodeSendCallback(MyCardAddAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        // The first tick runs one second after success; each tick then schedules the next one
        // itself.
        MyCardAddAc.getHandler(activity).postDelayed(MyCardAddAc.getCountdownTask(activity), 1000);

        // Blocked here and unblocked by CodeCountdownTask when the count reaches zero.
        MyCardAddAc.setCanSendCode(activity, false);
    }

    @Override
    public void onFailure(ApiError error) {

        MyCardAddAc.setCanSendCode(activity, true);
    }
}
