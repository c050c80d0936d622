/*
 * Reacts to a failed update download by dismissing the progress dialog and showing a toast that
 * asks the user to reopen the app, with the app name from AppUtils placed in quotes. Other
 * DownloadListener callbacks keep their inherited behaviour.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.StartActivity;

import app.ui.dialog.DownloadProgressDialog;
import app.update.DownloadListener;
import app.util.common.AppUtils;
import app.util.ToastUtil;

public class DownloadErrorHandler extends DownloadListener {
    public final StartActivity activity;
    public final DownloadProgressDialog dialog;

    public DownloadErrorHandler(StartActivity activity, DownloadProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onError(Exception e) {
        dialog.dismiss();
        ToastUtil.show("下载失败、请重新打开“" + AppUtils.getAppName() + "”尝试");
    }
}
