/*
 * Runs a callback once the given runtime permissions are held. When all are already granted the
 * callback fires at once. Otherwise a headless RequestFragment is added to the activity; it asks
 * in onStart, removes itself when the answer arrives, and reports success only if every permission
 * was granted. The fragment receives its permissions and callback through package fields rather
 * than arguments, so they exist only on the instance created here.
 */
package com.elnevik.xqc.util.thirdCore.andPermission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * 动态权限：已授予时直接回调，否则经一个无界面 Fragment 申请
 */
public class PermissionUtil {
    private static final String TAG = "PermissionUtil";

    public static abstract class SettingPermissionCallBack {
        public abstract void success();

        public void fail() {
        }
    }

    /**
     * An empty permissions array counts as granted, so success runs immediately.
     */
    public static void requestPermission(Activity activity, SettingPermissionCallBack callBack, String... permissions) {
        if (isGranted(activity, permissions)) {
            callBack.success();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.callBack = callBack;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state, where commit would throw.
        activity.getFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Stops at the first permission not granted; checkSelfPermission needs API 23 or later.
     */
    private static boolean isGranted(Activity activity, String... permissions) {
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class RequestFragment extends Fragment {
        String[] permissions;
        SettingPermissionCallBack callBack;

        @Override
        public void onStart() {
            super.onStart();
            // permissions is null after a result has arrived, and also on a fragment the system
            // recreated, because these fields are not restored; in both cases onStart does not ask
            // again.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as denied; otherwise
            // every entry must be PERMISSION_GRANTED.
            boolean granted = grantResults.length > 0;
            for (int r : grantResults) {
                granted &= r == PackageManager.PERMISSION_GRANTED;
            }
            // Cleared before the removal is committed, so an onStart in between cannot ask a
            // second time.
            permissions = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callBack == null) {
                return;
            }
            if (granted) {
                callBack.success();
            } else {
                // fail does nothing unless the callback subclass overrides it.
                callBack.fail();
            }
        }
    }
}
