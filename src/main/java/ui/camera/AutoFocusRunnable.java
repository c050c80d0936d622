/*
 * Runs one autofocus attempt on the view's camera, with the view's callback scheduling the next
 * one.
 */
package ui.camera;

import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.ScanCardIDCameraView;

public class AutoFocusRunnable implements Runnable {
    public final ScanCardIDCameraView view;

    public AutoFocusRunnable(ScanCardIDCameraView scanCardIDCameraView) {
        this.view = scanCardIDCameraView;
    }

    @Override
    public void run() {
        if (ScanCardIDCameraView.getCamera(view) != null) {
            // If autoFocus throws, the exception is dropped and the callback is never called, so
            // this chain posts no further attempt.
            try {
                ScanCardIDCameraView.getCamera(view).autoFocus(view.autoFocusCallback);
            } catch (Exception e) {
            }
        }
    }
}
