/*
 * Turns one camera preview frame into a card image for recognition. The NV21 frame is cropped to a
 * band centred on the frame height, compressed to JPEG, decoded to a Bitmap, rotated 90 degrees,
 * preprocessed, and handed to the processor's recognize call with a holder pointing back to this
 * task. Start and end times on the view time each stage. On a null bitmap or any exception,
 * view.scanning is cleared and the frame is dropped.
 */
package ui.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.widget.ImageView;

import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.ScanCardIDCameraView;

import app.update.CardImageProcessor;

import java.io.ByteArrayOutputStream;

public class FrameDecodeTask implements Runnable {
    public final ScanCardIDCameraView view;
    public final byte[] frameData;
    public final Camera camera;

    public FrameDecodeTask(ScanCardIDCameraView scanCardIDCameraView, Camera camera, byte[] data) {
        this.view = scanCardIDCameraView;
        this.camera = camera;
        this.frameData = data;
    }

    @Override
    public void run() {
        try {
            ScanCardIDCameraView.setStartTime(view, System.currentTimeMillis());
            // Frame size is read from the camera's current preview parameters, so it must match
            // the layout of frameData.
            Camera.Size size = camera.getParameters().getPreviewSize();//获取预览大小
            final int w = size.width;  //宽度
            final int h = size.height;
            int left = ScanCardIDCameraView.getCropLeft(view);
            // The crop is centred vertically: for h = 480 and a half height of 60, top is 180 and
            // bottom is 300.
            int top = h / 2 - ScanCardIDCameraView.getCropHalfHeight(view);
            int right = left + ScanCardIDCameraView.getCropWidth(view);
            int bottom = h / 2 + ScanCardIDCameraView.getCropHalfHeight(view);
            YuvImage image = new YuvImage(frameData, ImageFormat.NV21, w, h, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Only the crop rectangle is encoded, at a quality the view works out from the frame
            // height.
            image.compressToJpeg(new Rect(left, top, right, bottom), ScanCardIDCameraView.getJpegQuality(view, h), stream);
            Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
            ScanCardIDCameraView.setEndTime(view, System.currentTimeMillis());
            String msg = "帧数据转Bitmap: " + (ScanCardIDCameraView.getEndTime(view) - ScanCardIDCameraView.getStartTime(view)) + "ms";
            ScanCardIDCameraView.setStartTime(view, ScanCardIDCameraView.getEndTime(view));
            if (bmp == null) {
                view.scanning = false;
                return;
            }

            // The debug image view is taken once from the view's tag, and only if that tag is an
            // ImageView.
            if (ScanCardIDCameraView.getImageView(view) == null) {
                if (view.getTag() != null && view.getTag() instanceof ImageView) {
                    ScanCardIDCameraView.setImageView(view, ((ImageView) view.getTag()));
                }
            }

            // The 90-degree turn comes before preprocessing, so the processor sees the image
            // upright.
            bmp = CardImageProcessor.rotate(bmp, 90);
            bmp = CardImageProcessor.getInstance().preprocess(bmp, ScanCardIDCameraView.getImageView(view));

            // Preprocessing can yield null, which also ends this frame.
            if (bmp == null) {
                view.scanning = false;
                return;
            }

            ScanCardIDCameraView.setEndTime(view, System.currentTimeMillis());
            msg = "图像旋转、二值化、内容过滤: " + (ScanCardIDCameraView.getEndTime(view) - ScanCardIDCameraView.getStartTime(view)) + "ms";
            ScanCardIDCameraView.setStartTime(view, ScanCardIDCameraView.getEndTime(view));

            // No timing or scanning reset follows here; the outcome is left to the recognition
            // call.
            CardImageProcessor.getInstance().recognize(bmp, new CameraCallbackHolder(this));
        } catch (Exception ex) {
            ex.getMessage();
            view.scanning = false;
        }
    }
}
