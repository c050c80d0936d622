/*
 * Routes runtime permission results for StationDetailAc and holds the callbacks that start those
 * requests. A callback's proceed asks the system for a permission group under a request code, and
 * onRequestPermissionsResult matches the returned code to that group: 8 for camera and storage, 9
 * for location, 10 for storage. The camera flow keeps its follow-up action in the shared static
 * pendingRequest, which runs on success and is cleared once a code 8 result arrives. The location
 * and storage flows call activity methods directly.
 */
package app.station.listener;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationDetailAc;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

public final class StationDetailPermissionHelper {
    public static final String[] cameraPermissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] locationPermissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
    /**
     * Holds the camera request whose grant() runs after a code 8 success. It must be set before
     * that result arrives, and a null value makes a success do nothing.
     */
    public static GrantableRequest pendingRequest;
    public static final String[] storagePermissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static void onRequestPermissionsResult(StationDetailAc stationDetailAc, int i, int[] iArr) {
        switch (i) {
            case 8:
                // verifyPermissions needs every entry in the results granted. A denial of any one
                // of them goes to the else branches.
                if (PermissionUtils.verifyPermissions(iArr)) {
                    GrantableRequest grantableRequest = pendingRequest;
                    if (grantableRequest != null) {
                        grantableRequest.grant();
                    }
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(stationDetailAc, cameraPermissions)) {
                    stationDetailAc.showCameraStorageDenied();
                } else {
                    stationDetailAc.requestCameraStoragePermission();
                }
                // Cleared on every code 8 outcome, so a later result cannot grant an old request.
                pendingRequest = null;
                return;
            case 9:
                if (PermissionUtils.verifyPermissions(iArr)) {
                    // Location and storage results act on the activity directly and never read or
                    // clear pendingRequest.
                    stationDetailAc.startNavigation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(stationDetailAc, locationPermissions)) {
                    stationDetailAc.showLocationDenied();
                } else {
                    stationDetailAc.requestLocationPermission();
                }
                return;
            case 10:
                if (PermissionUtils.verifyPermissions(iArr)) {
                    stationDetailAc.shareStation();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(stationDetailAc, storagePermissions)) {
                    stationDetailAc.showStorageDenied();
                } else {
                    stationDetailAc.requestStoragePermission();
                }
                return;
            default:
                return;
        }
    }

    /**
     * GrantableRequest for the camera flow that remembers the view to charge from. It holds the
     * activity weakly, so each method does nothing once the activity has been collected.
     */
    public static final class StationDetailCameraPermissionCallback implements GrantableRequest {
        public final View chargeView;
        public final WeakReference<StationDetailAc> activityRef;

        public StationDetailCameraPermissionCallback(StationDetailAc stationDetailAc, View view, DefaultConstructorMarker marker) {
            this.activityRef = new WeakReference<>(stationDetailAc);
            this.chargeView = view;
        }

        @Override
        public void grant() {
            StationDetailAc activity = activityRef.get();
            if (activity != null) {
                activity.goToCharge(chargeView);
            }
        }

        @Override
        public void proceed() {
            StationDetailAc activity = activityRef.get();
            if (activity != null) {
                // Code 8 ties the system's answer to the camera branch of
                // onRequestPermissionsResult.
                ActivityCompat.requestPermissions(activity, StationDetailPermissionHelper.cameraPermissions, 8);
            }
        }

        @Override
        public void cancel() {
            StationDetailAc activity = activityRef.get();
            if (activity != null) {
                activity.requestCameraStoragePermission();
            }
        }
    }

    /**
     * Storage counterpart with no grant step. Its result comes back under code 10, which leads to
     * shareStation when granted.
     */
    public static final class StationDetailStoragePermissionCallback implements PermissionRequest {
        public final WeakReference<StationDetailAc> activityRef;

        public StationDetailStoragePermissionCallback(StationDetailAc stationDetailAc, DefaultConstructorMarker marker) {
            this.activityRef = new WeakReference<>(stationDetailAc);
        }

        @Override
        public void proceed() {
            StationDetailAc activity = activityRef.get();
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, StationDetailPermissionHelper.storagePermissions, 10);
            }
        }

        @Override
        public void cancel() {
            StationDetailAc activity = activityRef.get();
            if (activity != null) {
                activity.requestStoragePermission();
            }
        }
    }
}
