/*
 * Agree-button handler for FirstRunDialog. When a callback is set, it casts it to
 * StartPrivacyCallback and calls onPrivacyAgreed.
 */
package app.ui.dialog;

import android.view.View;

import app.activity.listener.StartPrivacyCallback;

//~ Tells the callback that the user agreed, then dismisses the dialog.
public class FirstRunConfirmListener implements View.OnClickListener {

    public final FirstRunDialog firstRunDialog;

    public FirstRunConfirmListener(FirstRunDialog firstRunDialog) {
        this.firstRunDialog = firstRunDialog;
    }

    @Override
    public void onClick(View view) {
        if (FirstRunDialog.getCallback(this.firstRunDialog) != null) {
            ((StartPrivacyCallback) FirstRunDialog.getCallback(this.firstRunDialog)).onPrivacyAgreed();
        }
        // The dialog closes whether or not a callback is set.
        this.firstRunDialog.dismiss();
    }
}
