/*
 * Camera and storage permission flow for MyCardAddAc. A callback object either issues the request
 * for PERMISSIONS under request code 3 or reports a denial to the activity. A static handler then
 * sorts a result carrying code 3 into the activity's granted, denied or never-ask-again method.
 */
package app.mycard.ui;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;

import java.lang.ref.WeakReference;

public final class CameraPermissionHelper {

    /**
     * All three permissions are asked for together and checked together, so a denial of any one of
     * them is handled as a denial of the set.
     */
    public static final String[] PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    public static final class PermissionRequestCallback implements o.a.b_2 {
        /**
         * Held weakly so a pending callback does not keep a finished activity in memory; each
         * method returns quietly once it has been collected.
         */
        public final WeakReference<MyCardAddAc> activityRef;

        public PermissionRequestCallback(MyCardAddAc activity,
                                         PermissionRequestToken token) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void b() {

            MyCardAddAc activity = this.activityRef.get();
            if (activity == null) return;
            // Request code 3 must match the value tested in handlePermissionResult, or the result
            // would be ignored.
            b.h.a.b_2.a(activity, PERMISSIONS, 3);
        }

        @Override
        public void cancel() {

            MyCardAddAc activity = this.activityRef.get();
            if (activity == null) return;
            // Cancelling is reported the same way as a plain denial.
            activity.onPermissionsDenied();
        }
    }


    // Request code 3 is the camera/storage permission request
    public static void handlePermissionResult(MyCardAddAc activity, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so one activity can route all its
        // permission results here.
        if (requestCode == 3) {
            if (o.a.c_2.a(grantResults)) {
                activity.onPermissionsGranted();
            } else {
                // When the grant check fails, this second check on the activity separates the
                // never-ask-again outcome from a plain denial.
                if (!o.a.c_2.a(activity, PERMISSIONS)) {
                    activity.onPermissionsNeverAskAgain();
                } else {
                    activity.onPermissionsDenied();
                }
            }
        }
    }
}
