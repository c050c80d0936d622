/*
 * Decline-button handler for FirstRunDialog.
 */
package app.ui.dialog;

import android.view.View;

import app.activity.listener.StartPrivacyCallback;

//~ Finishes the activity when the user declines, then dismisses the dialog.
public class FirstRunExitListener implements View.OnClickListener {

    public final FirstRunDialog firstRunDialog;

    public FirstRunExitListener(FirstRunDialog firstRunDialog) {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public void onClick(View view) {
        // With a callback set, the activity held by the StartPrivacyCallback is finished. The
        // dialog is dismissed either way.
        if (FirstRunDialog.getCallback(this.firstRunDialog) != null) {
            ((StartPrivacyCallback) FirstRunDialog.getCallback(this.firstRunDialog)).activity.finish();
        }
        this.firstRunDialog.dismiss();
    }
}
