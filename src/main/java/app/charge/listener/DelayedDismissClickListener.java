/*
 * Click handler that schedules a CancelDismissRunnable for the dialog and, if an action was given,
 * posts that action to the activity's handler.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.CancelDismissRunnable;
import app.charge.dialog.StartChargeCancelDialog;

/**
 * 延时关闭dialog
 */
public class DelayedDismissClickListener implements View.OnClickListener {
    public final ChargeBaseAc activity;
    public final StartChargeCancelDialog dialog;
    public final Runnable action;

    public DelayedDismissClickListener(ChargeBaseAc activity, StartChargeCancelDialog dialog,
                                       Runnable action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // postDelayed counts milliseconds, so 25 * 10 gives 250 ms; the runnable is queued on the
        // dialog's icon view, while the action below is posted with no delay.
        dialog.iconView.postDelayed(new CancelDismissRunnable(dialog), 25 * 10);
        // A null action is allowed and is skipped.
        if (action != null) {
            activity.handler.post(action);
        }
    }
}
