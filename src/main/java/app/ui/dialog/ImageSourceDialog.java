/*
 * Titleless, cancelable dialog offering two image sources. The tv_camare view reports 0 and the
 * tv_grally view reports 1 to callback.onSourceSelected, and each then dismisses the dialog.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;

import com.clou.ac.R;

public class ImageSourceDialog extends Dialog {

    public ImageSourceCallback callback;

    public ImageSourceDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_select_img);
        // Back can close the dialog without any call to the callback.
        setCancelable(true);
        findViewById(R.id.tv_camare).setOnClickListener(new CameraPickListener(this));
        findViewById(R.id.tv_grally).setOnClickListener(new GalleryPickListener(this));
    }

    public static ImageSourceCallback getCallback(ImageSourceDialog imageSourceDialog) {
        return imageSourceDialog.callback;
    }

    /**
     * Implementations receive 0 from tv_camare or 1 from tv_grally.
     */
    public abstract static class ImageSourceCallback {

        public abstract void onSourceSelected(int i);
    }
}
