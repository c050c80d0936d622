/*
 * Titleless dialog showing a round image and a progress text that callers update through
 * setProgressText. It cannot be cancelled, so code must dismiss it when the download ends.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

//~ 下载进度弹出框
public class DownloadProgressDialog extends Dialog {

    public TextView tvSchedule;

    public DownloadProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty drawable replaces the window background, so only the inflated layout draws.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_download);
        setCancelable(false);
        ImageView ivRound = (ImageView) findViewById(R.id.iv_round);
        tvSchedule = (TextView) findViewById(R.id.tv_schedule);
    }

    public void setProgressText(String str) {
        // Text is shown exactly as given, so the caller formats it, for example "45%".
        tvSchedule.setText(str);
    }
}
