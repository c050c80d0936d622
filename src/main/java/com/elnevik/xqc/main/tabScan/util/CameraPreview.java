/*
 * Shows frames from a camera it is given, drawing them on its own surface. When the surface
 * appears, the camera is attached as its preview display. On each surface change the preview is
 * stopped, set to 90-degree orientation, rewired to the given frame callback, restarted, and one
 * autofocus is requested. The camera is neither opened nor released here, so the caller must
 * release it.
 */
package com.elnevik.xqc.main.tabScan.util;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.elnevik.xqc.util.toolsMethod.LogUtil;

/**
 * 相机预览：画面竖屏显示，每帧交给 previewCallback，开始预览后自动对焦
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera camera;
    private final Camera.PreviewCallback previewCallback;
    private final Camera.AutoFocusCallback autoFocusCallback;

    public CameraPreview(Context context, Camera camera, Camera.PreviewCallback previewCallback, Camera.AutoFocusCallback autoFocusCallback) {
        super(context);
        this.camera = camera;
        this.previewCallback = previewCallback;
        this.autoFocusCallback = autoFocusCallback;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (Exception e) {
            LogUtil.e("camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            // The preview is stopped before being reconfigured and restarted for the new surface.
            camera.stopPreview();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(previewCallback);
            camera.startPreview();
            camera.autoFocus(autoFocusCallback);
        } catch (Exception e) {
            LogUtil.e("camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
