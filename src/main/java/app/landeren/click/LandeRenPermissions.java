/*
 * Reacts to request code 0 for LandeRenAc and supplies LandeRenPermissionRequest, whose b() passes
 * the same three permission names and code 0 to b.h.a.b_2.a.
 */
package app.landeren.click;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc;

import java.lang.ref.WeakReference;

public final class LandeRenPermissions {
  public static final String[] CAMERA_AND_STORAGE_PERMISSIONS = new String[] {
      "android.permission.CAMERA",
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE"
  };

  public static void onRequestPermissionsResult(LandeRenAc activity, int requestCode, int[] grantResults) {
    // Codes other than 0 fall to default and do nothing. For 0, a passing grantResults check
    // starts the camera; otherwise a false activity check opens the settings dialog and a true one
    // calls onPermissionDenied.
    switch (requestCode) {
      case 0:
        if (o.a.c_2.a(grantResults)) {
          activity.startCamera();
    } else if (!o.a.c_2.a(activity,  CAMERA_AND_STORAGE_PERMISSIONS)) {
        activity.showPermissionSettingsDialog();
    } else {
        activity.onPermissionDenied();
    }
    break;
    default:
    break;
  }
}

  public static final class LandeRenPermissionRequest implements o.a.b_2 {
    public final WeakReference<LandeRenAc> activityRef;

    public LandeRenPermissionRequest(LandeRenAc activity, LandeRenPlaceholder placeholder) {
      // Held weakly, so the activity can still be collected while this object lives; b() and
      // cancel() then return early and do nothing.
      this.activityRef = new WeakReference<LandeRenAc>(activity);
    }

    @Override
    public void b() {
      LandeRenAc activity = activityRef.get();
      if (activity == null) {
        return;
      }
      b.h.a.b_2.a(activity,  CAMERA_AND_STORAGE_PERMISSIONS, 0);
    }

    @Override
    public void cancel() {
      LandeRenAc activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onPermissionDenied();
    }
  }
}
