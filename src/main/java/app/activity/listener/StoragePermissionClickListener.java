/*
 * On click, either starts the update download for the held version right away or hands it to
 * StoragePermissionHelper to finish later. Which path runs depends on what c_2.a returns for the
 * storage permissions.
 */
package app.activity.listener;

import android.content.Context;
import android.view.View;

import b.h.a.b_2;

import com.elnevik.xqc.Base.Activity.StartActivity;

import app.model.VersionInfo;

import o.a.c_2;

public class StoragePermissionClickListener implements View.OnClickListener {
    public final StartActivity activity;
    public final VersionInfo data;

    public StoragePermissionClickListener(StartActivity activity, VersionInfo data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        StartActivity activity = this.activity;
        VersionInfo data = this.data;
        if (c_2.a((Context) activity, StoragePermissionHelper.storagePermissions)) {
            activity.downloadUpdate(data);
        } else {
            // The pending callback is stored before either path below, so both the rationale and a
            // later permission result can reach it. It holds the activity only weakly.
            StoragePermissionHelper.pendingRequest = new StoragePermissionHelper.PermissionCallback(activity, data);
            // This call passes the activity as StartActivity rather than cast to Context, so Java
            // binds it to the overload for that type.
            if (c_2.a(activity, StoragePermissionHelper.storagePermissions)) {
                activity.showStorageRationale(StoragePermissionHelper.pendingRequest);
            } else {
                // Request code 7 is the value handlePermissionResult checks for.
                b_2.a(activity, StoragePermissionHelper.storagePermissions, 7);
            }
        }
    }
}
