/*
 * Dialog button handler that asks the activity's presenter to start charging with the activity's
 * current charge order and then dismisses the StartChargeResultAgainDialog.
 */
package app.charge.listener;

import android.view.View;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

/**
 * 再次发起充电并关闭 dialog
 */
public class CancelChargeClickListener implements View.OnClickListener {
    public final ChargeBaseAc activity;
    public final StartChargeResultAgainDialog dialog;

    public CancelChargeClickListener(ChargeBaseAc activity, StartChargeResultAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The order is read at click time, so changes made to chargeOrder while the dialog is open
        // are used.
        activity.presenter.startCharge(activity.chargeOrder);
        dialog.dismiss();
    }
}
