/*
 * On click, dismisses a StartChargeResultAgainDialog and queues the optional action on the
 * activity's handler instead of running it directly.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * 点击 dismiss dialog 并执行一个 runnable
 */
public class DismissAndRunClickListener implements View.OnClickListener {
    public final ChargeBaseAc activity;
    public final StartChargeResultAgainDialog dialog;
    public final Runnable action;

    public DismissAndRunClickListener(ChargeBaseAc activity, StartChargeResultAgainDialog dialog,
                                      Runnable action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The dismiss is synchronous; the action waits in the handler's queue and runs after this
        // call.
        dialog.dismiss();
        // With a null action, the click only dismisses.
        if (action != null) {
            activity.handler.post(action);
        }
    }
}
