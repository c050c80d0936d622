/*
 * Dismisses a StartChargeResultAgainDialog on click and then, if an action was supplied, posts it
 * to the activity's handler to run later.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * dismiss dialog 并 post runnable
 */
public class DismissAndPostRunnableListener implements View.OnClickListener {
    public final ChargeBaseAc activity;
    public final StartChargeResultAgainDialog dialog;
    public final Runnable action;

    public DismissAndPostRunnableListener(ChargeBaseAc activity, StartChargeResultAgainDialog dialog,
                                          Runnable action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The dismiss happens at once; the posted action runs later, outside this onClick call.
        dialog.dismiss();
        // A null action leaves the click as a plain dismiss.
        if (action != null) {
            activity.handler.post(action);
        }
    }
}
