/*
 * Routes the storage permission flow for the news detail activity. onRequestPermissionsResult acts
 * only on request code 4. A passing result check calls onPermissionGranted; otherwise a second
 * check against storagePermissions chooses between the never-ask-again and the plain denied
 * handler. NewsPermissionCallback holds the activity through a weak reference, so it does not keep
 * a destroyed activity alive.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;

import java.lang.ref.WeakReference;

import o.a.b_2;
import o.a.c_2;

public final class NewsPermissions {

    // Dispatches the result of the storage permission request (request code 4).
    public static void onRequestPermissionsResult(NewsDetailAc target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 4:
                if (c_2.a(grantResults)) {
                    target.onPermissionGranted();
                } else {
                    if (!c_2.a(target, storagePermissions)) {
                        target.onPermissionNeverAskAgain();
                    } else {
                        target.onPermissionDenied();
                    }
                }
                break;
            default:
                // Any other request code is ignored.
                break;
        }
    }

    /**
     * Both storage permissions are handled together under code 4.
     */
    public final static String[] storagePermissions = { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


    public final static class NewsPermissionCallback implements b_2 {
        public final WeakReference<NewsDetailAc> activityRef;

        public NewsPermissionCallback(NewsDetailAc target, NewsPermissionToken newsPermissionToken) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void b() {
            NewsDetailAc target = activityRef.get();
            // A cleared reference means the activity is gone, so the callback returns without
            // doing anything.
            if (target == null) return;
            // Passes storagePermissions with code 4, the same code that onRequestPermissionsResult
            // handles.
            b.h.a.b_2.a(target,storagePermissions,4);
        }

        @Override
        public void cancel() {
            NewsDetailAc target = activityRef.get();
            if (target == null) return;
            // cancel() leads to the same onPermissionDenied handler as a denied result.
            target.onPermissionDenied();
        }
    }

}
