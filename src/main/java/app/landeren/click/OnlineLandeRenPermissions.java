/*
 * Drives the camera and storage permission flow for OnlineLandeRenAc under request code 5.
 * requestPermissions either starts the camera, shows a rationale carrying an
 * OnlineLandeRenPermissionRequest, or calls b.h.a.b_2.a with code 5. onRequestPermissionsResult
 * handles that code, and the request object's b() repeats the same call unless its activity has
 * been collected.
 */
package app.landeren.click;

import android.content.Context;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc;

import java.lang.ref.WeakReference;

public final class OnlineLandeRenPermissions {
  public static final String[] CAMERA_AND_STORAGE_PERMISSIONS = new String[] {
      "android.permission.CAMERA",
      "android.permission.READ_EXTERNAL_STORAGE",
      "android.permission.WRITE_EXTERNAL_STORAGE"
  };

  public static void requestPermissions(OnlineLandeRenAc activity) {
    // The Context cast fixes which overload of o.a.c_2.a runs here; the next branch calls it with
    // the activity uncast.
    if (o.a.c_2.a((Context) activity,  CAMERA_AND_STORAGE_PERMISSIONS)){
      activity.startCamera();
    } else if (o.a.c_2.a(activity,  CAMERA_AND_STORAGE_PERMISSIONS)) {
      activity.showRationale(new OnlineLandeRenPermissionRequest(activity, null));
    } else {
      b.h.a.b_2.a(activity,  CAMERA_AND_STORAGE_PERMISSIONS, 5);
    }
  }

  public static void onRequestPermissionsResult(OnlineLandeRenAc activity, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case 5:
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

  private static final class OnlineLandeRenPermissionRequest implements o.a.b_2 {
    public final WeakReference<OnlineLandeRenAc> activityRef;

    public OnlineLandeRenPermissionRequest(OnlineLandeRenAc activity, OnlineLandeRenPlaceholder placeholder) {
      this.activityRef = new WeakReference<OnlineLandeRenAc>(activity);
    }

    @Override
    public void b() {
      OnlineLandeRenAc activity = activityRef.get();
      if (activity == null) {
        return;
      }
      b.h.a.b_2.a(activity,  CAMERA_AND_STORAGE_PERMISSIONS, 5);
    }

    @Override
    public void cancel() {
      OnlineLandeRenAc activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.onPermissionDenied();
    }
  }
}
