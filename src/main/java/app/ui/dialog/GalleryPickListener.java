/*
 * Gallery option of ImageSourceDialog: it reports source 1 to the dialog callback and closes the
 * dialog. The callback must be set first, because it is not null-checked.
 */
package app.ui.dialog;

import android.view.View;

public class GalleryPickListener implements View.OnClickListener {

    public final ImageSourceDialog dialog;

    public GalleryPickListener(ImageSourceDialog imageSourceDialog) {
        dialog = imageSourceDialog;
    }

    @Override
    public void onClick(View view) {
        ImageSourceDialog.getCallback(dialog).onSourceSelected(1);
        dialog.dismiss();
    }
}
