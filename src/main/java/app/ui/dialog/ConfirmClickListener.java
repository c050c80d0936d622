/*
 * Single-button handler for PromptDialog.
 */
package app.ui.dialog;

import android.view.View;

//~ Calls the prompt dialog's callback, then dismisses the dialog.
public class ConfirmClickListener implements View.OnClickListener {

    public final PromptDialog promptDialog;

    public ConfirmClickListener(PromptDialog promptDialog) {
        this.promptDialog = promptDialog;
    }

    @Override
    public void onClick(View view) {
        // The callback is optional. Without one the button only closes the dialog; with one, the
        // callback runs before the dismiss.
        if (PromptDialog.getCallback(promptDialog) != null) {
            PromptDialog.getCallback(promptDialog).onConfirm();
        }
        promptDialog.dismiss();
    }
}
