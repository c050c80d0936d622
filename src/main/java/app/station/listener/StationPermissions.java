/*
 * Gates two station list actions behind runtime permissions: camera and storage before goToCharge,
 * and location before navigateToStation. Each callback holds the activity weakly, and its methods
 * return quietly once the activity is gone. A pending callback waits in the static cameraRequest
 * or chargeRequest field. onRequestPermissionsResult calls its a() when the grant check passes
 * under code 13 or 14, and clears the field afterwards whatever the outcome.
 */
package app.station.listener;

import android.Manifest;
import android.view.View;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationListAc;

import app.charging.model.ChargeStation;

import java.lang.ref.WeakReference;

public final class StationPermissions {

    public static final String[] cameraPermissions = new String[] {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * One static slot is shared by every activity instance. Assigning a new callback replaces any
     * pending one, and a grant that arrives while the slot is null calls nothing.
     */
    public static o.a.a_2 cameraRequest;

    public static final class CameraPermissionCallback implements o.a.a_2 {
        /**
         * 当前的View
         */
        public final View view;

        /**
         * 包含有Activity的引用
         */
        public final WeakReference<StationListAc> activityRef;

        /**
         * The view is kept strongly while the activity is held weakly, and the view is handed
         * unchanged to goToCharge on a grant.
         */
        public CameraPermissionCallback(StationListAc activity, View view, StationPermissionToken token) {
            this.activityRef = new WeakReference<>(activity);
            this.view = view;
        }

        @Override
        public void a() {
            StationListAc activity = activityRef.get();
            if (activity == null) return;
            // Call back the permission granted.
            activity.goToCharge(view);
        }

        /**
         * Sends code 13, the case the result handler uses for the camera path, so changing one
         * requires changing the other.
         */
        @Override
        public void b() {
            StationListAc activity = activityRef.get();
            if (activity == null) return;
            // Request the permissions
            b.h.a.b_2.a(activity, cameraPermissions, 13);
        }

        @Override
        public void cancel() {
            StationListAc activity = activityRef.get();
            if (activity == null) return;
            // Permission Denied
            activity.onCameraDenied();
        }
    }

    public static void onRequestPermissionsResult(StationListAc activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 13:
                // Check for camera or media permission granted.
                if (o.a.c_2.a(grantResults)) {
                    if (cameraRequest != null) cameraRequest.a();
                } else if (!o.a.c_2.a(activity, cameraPermissions)){
                    activity.onCameraNeverAskAgain();
                } else {
                    activity.onCameraDenied();
                }
                // Cleared on every outcome so that a later result cannot rerun an old callback.
                cameraRequest = null;
                break;
            case 14:
                if (o.a.c_2.a(grantResults)) {
                    if (chargeRequest != null) chargeRequest.a();
                } else if (!o.a.c_2.a(activity, locationPermissions)) {
                    activity.onLocationNeverAskAgain();
                } else {
                    activity.onLocationDenied();
                }
                chargeRequest = null;
                break;
             // Any other request code is ignored, and both stored callbacks are left as they are.
             default: break;
        }
    }

    /**
     * This field is declared after the method that reads it. Static fields are initialised with
     * the class, before onRequestPermissionsResult can run, so the order in the file does not
     * matter.
     */
    public static final String[] locationPermissions = new String[] {
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static o.a.a_2 chargeRequest;

    public static final class ChargePermissionCallback implements o.a.a_2 {
        public final WeakReference<StationListAc> activityRef;
        public final ChargeStation station;

        public ChargePermissionCallback(StationListAc activity, ChargeStation station, StationPermissionToken token) {
            this.activityRef = new WeakReference<>(activity);
            this.station = station;
        }

        @Override
        public void a() {
            StationListAc activity = activityRef.get();
            if (activity == null) return;
            // Call back the permission granted.
            activity.navigateToStation(station);
        }

        /**
         * Sends code 14, the case the result handler uses for location.
         */
        @Override
        public void b() {
            StationListAc activity = activityRef.get();
            if (activity == null) return;
            // Request the permissions
            b.h.a.b_2.a(activity, locationPermissions, 14);
        }

        @Override
        public void cancel() {
            StationListAc activity = activityRef.get();
            if (activity == null) return;
            activity.onLocationDenied();
        }
    }
}
