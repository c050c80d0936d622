/*
 * Keeps the camera refocusing by posting the view's focus task one second after each autofocus
 * attempt ends.
 */
package ui.camera;

import android.hardware.Camera;

import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.ScanCardIDCameraView;

public class AutoFocusListener implements Camera.AutoFocusCallback {
    public final ScanCardIDCameraView view;

    public AutoFocusListener(ScanCardIDCameraView scanCardIDCameraView) {
        this.view = scanCardIDCameraView;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {

        // The success flag is ignored, so the next attempt is scheduled whether or not focus was
        // reached.
        view.postDelayed(ScanCardIDCameraView.getFocusRunnable(view),
                1000);
    }
}
