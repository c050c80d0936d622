/*
 * Runs on the download handler once the file has been written. It fills and closes the progress
 * dialog, launches the system package installer for the downloaded file if it exists, and then
 * finishes the owning activity. It relies on the task's listener being a DownloadErrorHandler,
 * whose dialog and activity it uses.
 */
package app.update;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.elnevik.xqc.Util.UtilCode.util.Utils;

import app.activity.listener.DownloadErrorHandler;
import app.util.common.AppUtils;

import java.io.File;

public class ApkInstaller implements Runnable {
    public final DownloadCallback owner;
    public ApkInstaller(DownloadCallback callback) {
        this.owner = callback;
    }

    @Override
    public void run() {
        DownloadErrorHandler listener = ((DownloadErrorHandler) owner.task.listener);
        listener.dialog.progressText.setText("100");
        listener.dialog.dismiss();
        String directory = owner.task.dir;
        String filename = owner.task.fileName;
        String filePath = directory + "/" + filename;
        File file;
        if (AppUtils.isEmpty(filePath)){
            file = null;
        } else {
            file = new File(filePath);
        }
        // The installer is launched only when the file is present on disk; the activity is
        // finished either way.
        boolean isSpace = (file != null && file.exists());
        if (isSpace) {
            Application context = Utils.getApp();
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri data = null;
            // Below API 24 a file URI is used; from API 24 on, file URIs cannot be shared with
            // other apps, so a FileProvider content URI is built, and its authority must match a
            // declared provider. Flag 1 grants the installer read access.
            if (Build.VERSION.SDK_INT < 24) {
                data = Uri.fromFile(file);
            } else {
                String authority = Utils.getApp().getPackageName() + ".fileprovider";
                data = FileProvider.getUriForFile(Utils.getApp(), authority, file);
                intent.setFlags(1);
            }
            Utils.getApp().grantUriPermission(Utils.getApp().getPackageName(), data, 1);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            // The new-task flag is needed because the Application context, not an Activity, starts
            // the installer.
            context.startActivity(intent.addFlags(268435456));
        }
        // Runs whether or not the installer was started.
        listener.activity.finish();

    }

}
