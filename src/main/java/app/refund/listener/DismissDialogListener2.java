/*
 * Dialog button listener that only dismisses its dialog, whichever button was pressed; the
 * activity argument is not stored.
 */
package app.refund.listener;

import android.content.DialogInterface;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.BaseActivity;

public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(BaseActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
