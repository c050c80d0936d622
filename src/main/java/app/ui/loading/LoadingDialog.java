/*
 * Untitled, non-cancelable dialog that plays a looping animation by swapping mipmap images named
 * loading_1 to loading_36 into one ImageView. show displays the current frame. Each showFrame call
 * posts mFrameCallback to run again after 80 ms, and that callback advances the index and calls
 * showFrame. The loop therefore keeps itself going until dismiss removes the pending callback.
 */
package app.ui.loading;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Window;
import android.widget.ImageView;

import com.clou.ac.R;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {

    public ImageView mFrameView;
    /**
     * The index is not reset on dismiss, so a later show resumes at the frame where the last run
     * stopped.
     */
    public int mFrameIndex = 1;
    public Context context;

    public Runnable mFrameCallback = new Runnable() {
        @Override
        public void run() {
            ++mFrameIndex;
            // Wraps after the last frame: at 36 the increment gives 37, which resets to 1 and
            // shows loading_1.
            if (mFrameIndex > 36) {
                mFrameIndex = 1;
            }
            String drawableName = "loading_" + mFrameIndex;
            showFrame(drawableName);
        }
    };


    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setDimAmount(0.0f);
        getWindow().setBackgroundDrawableResource(R.color.netDialogBackground);
        setCancelable(false);
        this.context = context;
        setContentView(R.layout.dialog_for_net);
        mFrameView = findViewById(R.id.iv_icon);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mFrameView.removeCallbacks(mFrameCallback);
    }

    @Override
    public void show() {
        super.show();
        String firstFrame = "loading_" + mFrameIndex;
        showFrame(firstFrame);
    }

    public final void showFrame(String drawableName) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();// 获取包名
        int resId =
                context.getResources().getIdentifier(drawableName, "mipmap", applicationInfo.packageName);
        mFrameView.setImageDrawable(context.getResources().getDrawable(resId));
        mFrameView.postDelayed(mFrameCallback, 80); // ~12fps
    }

}
