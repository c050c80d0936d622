/*
 * Dialog button handler that starts charging again with the activity's current charge order
 * through its presenter, then dismisses the StartChargeResultAgainDialog.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * 再次发起充电并关闭 dialog
 */
public class ConfirmChargeClickListener implements View.OnClickListener {
    public final ChargeBaseAc activity;
    public final StartChargeResultAgainDialog dialog;

    public ConfirmChargeClickListener(ChargeBaseAc activity, StartChargeResultAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Charging starts before the dismiss, so the presenter is called while the dialog is still
        // showing.
        activity.presenter.startCharge(activity.chargeOrder);
        dialog.dismiss();
    }
}
