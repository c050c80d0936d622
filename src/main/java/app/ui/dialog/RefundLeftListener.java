package app.ui.dialog;

import android.view.View;

import app.refund.listener.RefundNewBinder;

//~ Left button of the refund dialog: dismisses the activity's dialog and this one.
public class RefundLeftListener implements View.OnClickListener {

    public final RefundDialog refundDialog;

    public RefundLeftListener(RefundDialog refundDialog) {
        this.refundDialog = refundDialog;
    }

    @Override
    public void onClick(View view) {
        // The callback must be a RefundNewBinder or the cast throws. The activity's dialog closes
        // before this one.
        if (RefundDialog.getCallback(refundDialog) != null) {
            ((RefundNewBinder) RefundDialog.getCallback(refundDialog)).activity.refundDialog.dismiss();
        }
        refundDialog.dismiss();
    }
}
