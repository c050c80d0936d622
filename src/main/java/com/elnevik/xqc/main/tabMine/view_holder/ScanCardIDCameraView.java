/*
 * Opens the camera when its surface appears and scans preview frames for a card number. Each
 * accepted frame is cut to a horizontal band through the middle, compressed to JPEG, decoded,
 * rotated 90 degrees and passed to the Tesseract helper. The scanning flag lets only one frame be
 * in recognition at a time. When recognition yields 16 to 19 digits, the result callback receives
 * them, and the camera is released when the surface is destroyed.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

import com.elnevik.xqc.util.thirdCore.Tesseract.SimpleCallback;
import com.elnevik.xqc.util.thirdCore.Tesseract.TesseractUtil;
import com.elnevik.xqc.util.toolsMethod.LogUtil;

import java.io.ByteArrayOutputStream;

/**
 * 扫描卡号：预览帧取中间一条，转正后识别数字，识别出 16 到 19 位卡号时回调
 */
public class ScanCardIDCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Receives the card number as digits only.
     */
    public interface GetCodeLisInter {
        void getResult(String code);
    }

    private Camera camera;
    private GetCodeLisInter resultCallBack;
    /**
     * Set while a frame is being recognised, so frames that arrive meanwhile are dropped; cleared
     * when decoding fails or when recognition responds.
     */
    private boolean scanning;

    public ScanCardIDCameraView(Context context) {
        this(context, null);
    }

    public ScanCardIDCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setResultCallBack(GetCodeLisInter callBack) {
        resultCallBack = callBack;
    }

    /**开关闪光灯*/
    public void handFlash(boolean on) {
        // The camera is null before the surface is created and after it is destroyed, so flash
        // requests then are ignored.
        if (camera == null) {
            return;
        }
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(p);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // This rotates only the on-screen preview for portrait display; the frame bytes stay
            // in sensor orientation, which is why the bitmap is rotated later.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            LogUtil.e("camera: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The callback is removed before release so no frame reaches onPreviewFrame for a
            // released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (scanning || resultCallBack == null || data == null) {
            return;
        }
        scanning = true;
        Camera.Size size = cam.getParameters().getPreviewSize();
        // 取画面中间高 1/5 的一条
        int halfHeight = size.height / 10;
        Rect crop = new Rect(0, size.height / 2 - halfHeight, size.width, size.height / 2 + halfHeight);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Assumes preview frames arrive as NV21; only the cropped band is encoded, at JPEG quality
        // 80.
        new YuvImage(data, ImageFormat.NV21, size.width, size.height, null).compressToJpeg(crop, 80, stream);
        Bitmap bmp = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        if (bmp == null) {
            scanning = false;
            return;
        }
        Matrix m = new Matrix();
        m.postRotate(90);
        // Rotating by 90 degrees matches the 90-degree display orientation, turning for example a
        // 1280x144 band into 144x1280.
        bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        // If the view's tag holds an ImageView, it shows the exact bitmap being recognised.
        if (getTag() instanceof ImageView) {
            ((ImageView) getTag()).setImageBitmap(bmp);
        }
        TesseractUtil.getInstance().recognize(bmp, new SimpleCallback() {
            @Override
            public void response(String result) {
                // Every non-digit is stripped, so spaces between number groups don't count; a null
                // result counts as no digits.
                String digits = result == null ? "" : result.replaceAll("\\D", "");
                if (digits.length() >= 16 && digits.length() <= 19 && resultCallBack != null) {
                    resultCallBack.getResult(digits);
                }
                // Cleared even when no number is found, so the next frame gets scanned.
                scanning = false;
            }
        });
    }
}
