/*
 * Scans QR codes from a camera preview and hands the decoded text to a ScanCallBackUtil.
 * refreshCamera releases any previous camera and asks for camera permission, then opens camera 0
 * and adds a CameraPreview to fl_sm. That preview streams frames into previewCb and starts
 * focusing with autoFocusCB, and focusing repeats every second while previewing is true. The first
 * frame in which ZBar finds a symbol stops the preview and passes its text on; releaseCamera tears
 * everything down.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabScan.util.CameraPreview;
import com.elnevik.xqc.main.tabScan.util.ScanCallBackUtil;
import com.elnevik.xqc.util.thirdCore.andPermission.PermissionUtil;
import com.yanzhenjie.permission.Permission;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 扫码充电：相机预览每帧找二维码，识别出桩编码后交给 ScanFm 去充电
 */
@EViewGroup(R.layout.view_sm_camera)
public class ViewSmCamera extends FrameLayout {

    @ViewById
    protected FrameLayout fl_sm;
    @ViewById
    protected CheckBox cb_light;

    /**
     * Receives both the switch to manual input and the scanned codes; it must be set before the
     * input link is tapped, because the click calls it directly.
     */
    private ScanCallBackUtil callBackUtil;
    private Camera mCamera;
    private CameraPreview mPreview;
    private ImageScanner scanner;
    /**
     * Gates the one-second autofocus loop; cleared on release and once a code is found.
     */
    private boolean previewing;
    private final Handler autoFocusHandler = new Handler();

    public ViewSmCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    protected void init() {
        scanner = new ImageScanner();
        // A density of 3 on both axes makes ZBar scan every third column and row, trading some
        // sensitivity for speed.
        scanner.setConfig(0, Config.X_DENSITY, 3);
        scanner.setConfig(0, Config.Y_DENSITY, 3);
    }

    public void setCallBackUtil(ScanCallBackUtil callBackUtil) {
        this.callBackUtil = callBackUtil;
    }

    @Click({R.id.tv_to_input, R.id.cb_light})
    protected void onClick(View view) {
        if (view.getId() == R.id.tv_to_input) {
            callBackUtil.toViewForInput();
        } else if (mCamera != null) {
            Camera.Parameters parameter = mCamera.getParameters();
            parameter.setFlashMode(cb_light.isChecked() ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameter);
        }
    }

    /**重新打开相机开始扫码*/
    public void refreshCamera() {
        // Releasing first ensures the previous camera and preview view are gone before a new
        // camera is opened.
        releaseCamera();
        PermissionUtil.requestPermission((Activity) getContext(), new PermissionUtil.SettingPermissionCallBack() {
            @Override
            public void success() {
                try {
                    // If opening fails, no preview is added and no scan runs.
                    mCamera = Camera.open(0);
                } catch (Exception e) {
                    mCamera = null;
                    return;
                }
                // Set before the preview exists, so the autofocus loop that the preview starts
                // keeps going.
                previewing = true;
                mPreview = new CameraPreview(getContext(), mCamera, previewCb, autoFocusCB);
                mPreview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                fl_sm.addView(mPreview);
            }
        }, Permission.Group.CAMERA);
    }

    public void releaseCamera() {
        previewing = false;
        if (mCamera != null) {
            // The callback is cleared before release so no frame reaches previewCb with a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
        if (mPreview != null) {
            fl_sm.removeView(mPreview);
            mPreview = null;
        }
    }

    /**
     * Re-arms focus only while previewing with an open camera, which ends the loop after release
     * or after a code is found.
     */
    private final Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (previewing && mCamera != null) {
                mCamera.autoFocus(autoFocusCB);
            }
        }
    };

    private final Camera.AutoFocusCallback autoFocusCB = new Camera.AutoFocusCallback() {
        public void onAutoFocus(boolean success, Camera camera) {
            // Every focus result, success or failure, schedules the next attempt one second later.
            autoFocusHandler.postDelayed(doAutoFocus, 1000);
        }
    };

    private final Camera.PreviewCallback previewCb = new Camera.PreviewCallback() {
        public void onPreviewFrame(byte[] data, Camera camera) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            // "Y800" reads the buffer as 8-bit grey; NV21 begins with the full-size luminance
            // plane, so ZBar sees just that plane.
            Image barcode = new Image(size.width, size.height, "Y800");
            barcode.setData(data);
            // A return of 0 means no symbol was found, so the frame is dropped.
            if (scanner.scanImage(barcode) == 0) {
                return;
            }
            // Stopping at the first frame with a result keeps the same code from being delivered
            // again.
            previewing = false;
            camera.setPreviewCallback(null);
            camera.stopPreview();
            String result = null;
            // If several symbols were found, the last one wins.
            for (Symbol sym : scanner.getResults()) {
                result = sym.getData();
            }
            // Empty text is ignored and the preview stays stopped.
            if (!TextUtils.isEmpty(result) && callBackUtil != null) {
                callBackUtil.scanQrCodeCharge(result);
            }
        }
    };
}
