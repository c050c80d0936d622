/*
 * Adapts a RefundNewAc to RefundDialog's RefundCallback interface, keeping the activity in a final
 * field.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc;

import app.ui.dialog.RefundDialog;

public class RefundNewBinder implements RefundDialog.RefundCallback {
    public final RefundNewAc activity;

    public RefundNewBinder(RefundNewAc activity) {
        this.activity = activity;
    }
}
