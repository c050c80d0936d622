/*
 * Click handler that dismisses a StartChargeResultAgainDialog and, if an action was given, queues
 * that action on the activity's handler.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * 点击 dismiss dialog, post runnable 以执行相关操作
 */
public class DismissAndPostClickListener implements View.OnClickListener {
    public final ChargeBaseAc activity;
    public final StartChargeResultAgainDialog dialog;
    public final Runnable action;

    public DismissAndPostClickListener(ChargeBaseAc activity, StartChargeResultAgainDialog dialog,
                                       Runnable action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The dismiss runs inside the click; the action is only queued, so it runs when the
        // handler's looper reaches it.
        dialog.dismiss();
        // A null action means a plain dismiss.
        if (action != null) {
            activity.handler.post(action);
        }
    }
}
