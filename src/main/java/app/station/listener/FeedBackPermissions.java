/*
 * Asks for camera and storage permissions for the feedback screen and turns the answer into one of
 * three activity calls. FeedBackPermissionRequest holds the activity weakly, so b() and cancel()
 * do nothing once it has been collected. b() sends request code 1, the only code the result
 * handler reacts to.
 */
package app.station.listener;

import android.Manifest;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc;

import java.lang.ref.WeakReference;

public final class FeedBackPermissions {

    /**
     * The same array goes to the request and to the never-ask-again check, so both look at the
     * same three permissions.
     */
    public static final String[] permissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static final class FeedBackPermissionRequest implements o.a.b_2 {
        public final WeakReference<FeedBackAc> activityRef;

        public FeedBackPermissionRequest(FeedBackAc activity, FeedBackPermissionToken token) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void b() {
            FeedBackAc activity = activityRef.get();
            if (activity == null) return;
            b.h.a.b_2.a(activity, permissions, 1);
        }

        @Override
        public void cancel() {
            FeedBackAc activity = activityRef.get();
            if (activity == null) return;
            activity.onCameraDenied();
        }
    }

    /**
     * Codes other than 1 fall through the switch without touching the activity.
     */
    public static void onRequestPermissionsResult(FeedBackAc activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Check for permission granted.
                if (o.a.c_2.a(grantResults)) {
                    // Permission granted success.
                    activity.takePhoto();
                } else if (!o.a.c_2.a(activity, permissions)){
                    // Permission denied with never ask again
                    activity.onCameraNeverAskAgain();
                } else {
                    // Permission denied
                    activity.onCameraDenied();
                }
                break;
        }
    }

}
