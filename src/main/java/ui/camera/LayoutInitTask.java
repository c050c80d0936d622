/*
 * Once the camera view is laid out, records its size and turns the crop dimensions from view
 * pixels into preview pixels, then marks the layout as ready.
 */
package ui.camera;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.ScanCardIDCameraView;

public class LayoutInitTask implements Runnable {
    public final ScanCardIDCameraView view;

    public LayoutInitTask(ScanCardIDCameraView scanCardIDCameraView) {
        this.view = scanCardIDCameraView;
    }

    @Override
    public void run() {
        ScanCardIDCameraView.setViewHeight(view, view.getBottom() - view.getTop());
        ScanCardIDCameraView.setViewWidth(view, view.getRight() - view.getLeft());
        // The cast applies to the dimension, then integer scaling follows: 150 px with preview
        // width 1280 and view width 640 gives 300; a zero view size throws ArithmeticException.
        ScanCardIDCameraView.setCropLeft(view, (int) view.getResources().getDimension(R.dimen.x150) *
                ScanCardIDCameraView.getPreviewWidth(view) / ScanCardIDCameraView.getViewWidth(view));
        ScanCardIDCameraView.setCropHeight(view, (int) view.getResources().getDimension(R.dimen.x125) *
                ScanCardIDCameraView.getPreviewHeight(view) / ScanCardIDCameraView.getViewHeight(view));

        ScanCardIDCameraView.setCropWidth(view, (int) view.getResources().getDimension(R.dimen.x40) *
                ScanCardIDCameraView.getPreviewWidth(view) / ScanCardIDCameraView.getViewWidth(view));

        // Ready is set last, after every crop value is stored.
        ScanCardIDCameraView.setLayoutReady(view, true);
    }
}
