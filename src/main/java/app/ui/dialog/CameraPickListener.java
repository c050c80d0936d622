/*
 * Camera option of ImageSourceDialog: it reports source 0 to the dialog's callback and then closes
 * the dialog.
 */
package app.ui.dialog;

import android.view.View;

public class CameraPickListener implements View.OnClickListener {

    public final ImageSourceDialog dialog;

    public CameraPickListener(ImageSourceDialog imageSourceDialog) {
        dialog = imageSourceDialog;
    }

    @Override
    public void onClick(View view) {
        // The callback is read without a null check, so it must be set before this option can be
        // clicked.
        ImageSourceDialog.getCallback(dialog).onSourceSelected(0);
        dialog.dismiss();
    }
}
