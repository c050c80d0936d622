/*
 * Handles a dialog button that opens the order list screen from the stored activity and then
 * dismisses the start-charge dialog.
 */
package app.charge.listener;

import android.app.Activity;
import android.view.View;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;

import app.charge.dialog.StartChargeResultAgainDialog;

public class OrderListDialogClickListener implements View.OnClickListener {

    public final Activity activity;
    public final StartChargeResultAgainDialog dialog;

    public OrderListDialogClickListener(ChargeBaseAc baseActivity, Activity activity, final StartChargeResultAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Navigation happens first and the dismissal second. Both run on every click, since this
        // listener has no debouncing.
        OrderListAc.start(activity);
        dialog.dismiss();
    }
}
