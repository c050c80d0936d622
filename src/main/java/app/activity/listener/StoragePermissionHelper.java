/*
 * Holds the shared state of the storage permission flow: the two storage permissions and one
 * static pending callback carrying the activity and version to resume. handlePermissionResult acts
 * only on request code 7. It runs the pending callback's a() or one of the activity's denial
 * handlers, then clears the callback. PermissionCallback does the resuming.
 */
package app.activity.listener;

import android.Manifest;

import b.h.a.b_2;

import com.elnevik.xqc.Base.Activity.StartActivity;

import app.model.VersionInfo;

import java.lang.ref.WeakReference;

import o.a.c_2;

public final class StoragePermissionHelper {
    public static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Only one callback can be pending at a time. A newer click replaces it, and any result for
     * code 7 clears it.
     */
    public static o.a.a_2 pendingRequest;

    public static void handlePermissionResult(StartActivity activity, int requestCode, int[] grantResults) {
        if (requestCode == 7) {
            if (c_2.a(grantResults)) {
                // A success with no pending callback, such as after the field was already cleared,
                // does nothing.
                if (pendingRequest != null) {
                    pendingRequest.a();
                }
            } else {
                if (!c_2.a(activity, storagePermissions)) {
                    activity.onStorageNeverAskAgain();
                } else {
                    activity.onStorageDenied();
                }
            }
            // The callback is cleared after success and denial alike, so it cannot run again on a
            // later result. Other request codes leave it in place.
            pendingRequest = null;
        }
    }

    /**
     * Each action first reads the weak reference and returns quietly if the activity has already
     * been collected, so no call lands on a dead screen.
     */
    static final class PermissionCallback implements o.a.a_2 {
        public final WeakReference<StartActivity> activityRef;
        public final VersionInfo request;

        public PermissionCallback(StartActivity activity, VersionInfo request) {
            this.activityRef = new WeakReference<>(activity);
            this.request = request;
        }

        @Override
        public void a() {
            StartActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.downloadUpdate(request);
        }

        @Override
        public void b() {
            StartActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            // Repeats the click listener's b_2.a call with the same permissions and code 7, so the
            // outcome is matched by the same check in handlePermissionResult.
            b_2.a(activity, storagePermissions, 7);
        }

        @Override
        public void cancel() {
            StartActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.onStorageDenied();
        }
    }
}
