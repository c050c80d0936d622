/*
 * Closes the given dialog on click and then calls onDialogClosed on the start activity, so the
 * dialog is already gone when the activity reacts.
 */
package app.activity.listener;

import android.view.View;

import com.elnevik.xqc.Base.Activity.StartActivity;

import app.ui.dialog.AppDialog;

public class DialogDismissClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final AppDialog dialog;

    public DialogDismissClickListener(StartActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.onDialogClosed();
    }
}
