/*
 * Asks for the camera and external-storage permissions for UserInfoAc with request code 16 and
 * sends the outcome back to the activity. PermissionRequester makes the request and holds the
 * activity only weakly. The activity's permission results are passed to
 * onRequestPermissionsResult, which picks onPermissionGranted, onPermissionNeverAskAgain or
 * onPermissionDenied.
 */
package app.settings.ui;

import android.Manifest;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import java.lang.ref.WeakReference;

import o.a.b_2;

/**
 * 权限相关静态工具
 *
 * <p>包含：</p>
 * <ul>
 *   <li>PERMISSIONS 权限数组</li>
 *   <li>PermissionRequester 权限请求器</li>
 *   <li>onRequestPermissionsResult() 权限回调分发</li>
 * </ul>
 */
public final class PermissionHelper {

    public static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 权限回调分发，将结果转交 UserInfoAc 处理。
     * 16 为本工具使用的权限请求码。
     */
    public static void onRequestPermissionsResult(UserInfoAc activity, int requestCode, int[] grantResults) {
        // This must match the 16 that PermissionRequester passes when it asks, and results for any
        // other request code are ignored.
        if (requestCode == 16) {
            if (o.a.c_2.a(grantResults)) {
                activity.onPermissionGranted();
            } else if (!o.a.c_2.a(activity, PERMISSIONS)) {
                // Chosen when the check on grantResults fails and the check on the activity and
                // PERMISSIONS returns false; when that second check returns true,
                // onPermissionDenied runs instead.
                activity.onPermissionNeverAskAgain();
            } else {
                activity.onPermissionDenied();
            }
        }
    }

    /**
     * 基础权限请求器实现，弱引用持有 activity。
     */
    public static final class PermissionRequester implements b_2 {

        /**
         * The reference is weak, so a pending request does not keep the activity alive, and both
         * methods do nothing once it has been collected.
         */
        public final WeakReference<UserInfoAc> activityRef;

        /**
         * The token is not stored.
         */
        public PermissionRequester(UserInfoAc activity, PermissionToken token) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void b() {
            UserInfoAc activity = activityRef.get();
            if (activity == null) return;
            b.h.a.b_2.a(activity, PERMISSIONS, 16);
        }

        @Override
        public void cancel() {
            UserInfoAc activity = activityRef.get();
            if (activity == null) return;
            activity.onPermissionDenied();
        }
    }
}
