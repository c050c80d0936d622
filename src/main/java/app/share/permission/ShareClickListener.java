/*
 * ButterKnife debounced listener that forwards each accepted click on the share screen to the
 * activity's onClick. The view binding argument is not kept.
 */
package app.share.permission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleShare.Activity.ShareAc;
import com.elnevik.xqc.TabMy.ModuleShare.Activity.ShareAc_ViewBinding;

public class ShareClickListener extends DebouncingOnClickListener {
    public final ShareAc activity;

    public ShareClickListener(ShareAc_ViewBinding demoAc_viewBinging, ShareAc demoAc) {
        activity = demoAc;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
