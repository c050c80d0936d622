/*
 * Handles the storage permission flow for the share screen. handlePermissionResult routes results
 * for request code 6 to the activity's granted, never-ask-again or denied handler and ignores
 * every other code. PermissionCallback holds the activity weakly; its b method passes both storage
 * permissions and that code to b.h.a.b_2.a, and cancel reports denial.
 */
package app.share.permission;

import android.Manifest;

import com.elnevik.xqc.TabMy.ModuleShare.Activity.ShareAc;

import java.lang.ref.WeakReference;

public final class SharePermissions {

    /**
     * Both permissions are sent together in one request and are checked together in
     * handlePermissionResult.
     */
    public static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The same code must be used for the request in PermissionCallback.b and in the switch below.
     * Otherwise the result falls to the default branch and is dropped.
     */
    private static final int STORAGE_PERMISSION = 6;

    public static void handlePermissionResult(ShareAc activity, int requestCode,
                                              int[] grantResults) {
        switch (requestCode) {
            case STORAGE_PERMISSION:
                if (o.a.c_2.a(grantResults)) {
                    activity.onStorageGranted();
                } else if (!o.a.c_2.a(activity, storagePermissions)) {
                    // denied with "don't ask again"
                    activity.onStorageNeverAskAgain();
                } else {
                    // Reached when the first check fails and the second check passes.
                    activity.onStorageDenied();
                }
                break;
            default:
                break;
        }
    }

    public static final class PermissionCallback implements o.a.b_2 {
        /**
         * Held weakly so a pending request does not keep the activity alive; both methods return
         * quietly once it is gone.
         */
        public final WeakReference<ShareAc> activityRef;

        public PermissionCallback(ShareAc activity, PermissionRationale rationale) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void b() {
            ShareAc activity = activityRef.get();

            if (activity == null) return;

            b.h.a.b_2.a(activity, storagePermissions, STORAGE_PERMISSION);
        }

        @Override
        public void cancel() {
            ShareAc activity = activityRef.get();
            if (activity == null) return;

            activity.onStorageDenied();
        }
    }

}
