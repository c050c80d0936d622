/*
 * Click handler that stores the clicked view's integer tag as the activity's selected index, shows
 * an indeterminate progress dialog, then starts a new thread that runs the activity itself.
 */
package app.refund.listener;

import android.app.ProgressDialog;
import android.view.View;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.BaseActivity;

public class BaseClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String key = "" + v.getTag();

        // The tag must be an Integer; a null or non-Integer tag makes this cast throw before the
        // dialog is shown.
        BaseActivity.setSelectedIndex(activity, (int) v.getTag());

        BaseActivity.setProgressDialog(activity, ProgressDialog.show(BaseActivity.getContext(activity), "", "", true));

        new Thread(activity).start();
    }
}
