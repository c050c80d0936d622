/*
 * Handles the camera and storage permission request raised from StationMapAc under request code
 * 15. MapCameraPermissionCallback asks the system for the permissions in proceed. The result
 * passed to onRequestPermissionsResult either runs the static pendingRequest or leads to the
 * activity's denied or retry path.
 */
package app.station.listener;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationMapAc;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

public final class StationMapPermissionHelper {
    public static final String[] cameraPermissions = new String[]{
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Must hold the request to grant before a code 15 result arrives. It is cleared after every
     * such result.
     */
    public static GrantableRequest pendingRequest;

    public static void onRequestPermissionsResult(StationMapAc activity, int i, int[] iArr) {
        // Any other request code is ignored and leaves pendingRequest as it is.
        if (i == 15) {
            if (PermissionUtils.verifyPermissions(iArr)) {
                if (pendingRequest != null) {
                    pendingRequest.grant();
                }
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                activity.showCameraStorageDenied();
            } else {
                activity.requestCameraStoragePermission();
            }
            pendingRequest = null;
        }
    }

    public static final class MapCameraPermissionCallback implements GrantableRequest {
        public final View chargeView;
        /**
         * Held weakly, so grant, proceed and cancel each return without action once the activity
         * is gone.
         */
        public final WeakReference<StationMapAc> activityRef;

        public MapCameraPermissionCallback(StationMapAc activity, View view, DefaultConstructorMarker2 marker) {
            this.activityRef = new WeakReference<>(activity);
            this.chargeView = view;
        }

        @Override
        public void grant() {
            StationMapAc ac = activityRef.get();
            if (ac == null) {
                return;
            }
            ac.goToCharge(chargeView);
        }

        @Override
        public void proceed() {
            StationMapAc ac = activityRef.get();
            if (ac == null) {
                return;
            }
            // Code 15 is the only code onRequestPermissionsResult acts on, so the answer returns
            // to the branch above.
            ActivityCompat.requestPermissions(ac, StationMapPermissionHelper.cameraPermissions, 15);
        }

        @Override
        public void cancel() {
            StationMapAc ac = activityRef.get();
            if (ac == null) {
                return;
            }
            ac.requestCameraStoragePermission();
        }
    }
}
