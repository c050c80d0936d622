/*
 * Connects MainActivity to a runtime request for the camera and two storage permissions.
 * PermissionCallback holds the activity weakly: its a method continues to goToCharge, b requests
 * the permissions with code 2, and cancel reports denial. onRequestPermissionsResult handles only
 * code 2 and picks one of three outcomes. The first outcome runs the stored permissionRequest, so
 * that field must be set before the answer arrives; it is cleared after every handled answer.
 */
package app.activity.listener;

import android.view.View;

import b.h.a.b_2;

import com.elnevik.xqc.Base.Activity.MainActivity;

import java.lang.ref.WeakReference;

import o.a.c_2;

public final class PermissionHelper {
    /**
     * Pending request shared between the caller and the result handler. It is read and then reset
     * to null by onRequestPermissionsResult.
     */
    public static o.a.a_2 permissionRequest;
    /**
     * The permission list passed to b_2.a by PermissionCallback.b and to the second check in
     * onRequestPermissionsResult.
     */
    public static final String[] permissions = {
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static void onRequestPermissionsResult(MainActivity mainActivity, int requestCode, int[] grantResults) {
        // Code 2 is the same code PermissionCallback.b passes. Answers with any other code are
        // ignored and leave permissionRequest untouched.
        if (requestCode == 2) {
            if (c_2.a(grantResults)) {
                o.a.a_2 request = permissionRequest;
                if (request != null) {
                    request.a();
                }
            } else if (!c_2.a(mainActivity, permissions)) {
                mainActivity.onPermissionNeverAskAgain();
            } else {
                mainActivity.onPermissionDenied();
            }
            // Reset on all three branches, so a later answer with code 2 finds no request until a
            // new one is stored. A null request on the first branch is simply skipped.
            permissionRequest = null;
        }
    }

    public static final class PermissionCallback implements o.a.a_2 {

        /**
         * A weak reference lets the activity be collected while a request is pending. Each method
         * returns early, doing nothing, once get gives null.
         */
        public final WeakReference<MainActivity> activityRef;
        /**
         * Passed to goToCharge when a runs, and otherwise held only.
         */
        public final View anchorView;

        public PermissionCallback(MainActivity mainActivity, View view, EmptyHolder holder) {
            this.activityRef = new WeakReference<>(mainActivity);
            this.anchorView = view;
        }

        // Permissions granted: continue to charging.
        @Override
        public void a() {
            MainActivity mainActivity = this.activityRef.get();
            if (mainActivity == null) {
                return;
            }
            mainActivity.goToCharge(this.anchorView);
        }

        // Asks the system for the permissions.
        @Override
        public void b() {
            MainActivity mainActivity = this.activityRef.get();
            if (mainActivity == null) {
                return;
            }
            b_2.a(mainActivity, PermissionHelper.permissions, 2);
        }

        @Override
        public void cancel() {
            MainActivity mainActivity = this.activityRef.get();
            if (mainActivity == null) {
                return;
            }
            mainActivity.onPermissionDenied();
        }
    }
}
