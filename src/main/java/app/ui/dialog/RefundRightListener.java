package app.ui.dialog;

import android.view.View;

import app.refund.listener.RefundNewBinder;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc;

//~ Right button of the refund dialog: dismisses the activity's dialog, calls back into RefundNewAc and dismisses this one.
public class RefundRightListener implements View.OnClickListener {

    public final RefundDialog refundDialog;

    public RefundRightListener(RefundDialog refundDialog) {
        this.refundDialog = refundDialog;
    }

    @Override
    public void onClick(View view) {
        // The callback must be a RefundNewBinder. The activity's dialog is dismissed before
        // confirmRefund runs, and this dialog is dismissed last, even without a callback.
        if (RefundDialog.getCallback(refundDialog) != null) {
            RefundNewBinder refundNewBinder = (RefundNewBinder) RefundDialog.getCallback(refundDialog);
            refundNewBinder.activity.refundDialog.dismiss();
            RefundNewAc.confirmRefund(refundNewBinder.activity);
        }
        refundDialog.dismiss();
    }
}
