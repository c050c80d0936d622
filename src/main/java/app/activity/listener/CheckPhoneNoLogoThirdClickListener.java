/*
 * Third CheckPhoneNoLogo relay. DebouncingOnClickListener calls doClick, which hands the View
 * straight to the activity with no checks of its own.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.CheckPhoneNoLogoAc;
import com.elnevik.xqc.Base.Activity.CheckPhoneNoLogoAc_ViewBinding;

public class CheckPhoneNoLogoThirdClickListener extends DebouncingOnClickListener {
    public final CheckPhoneNoLogoAc activity;

    public CheckPhoneNoLogoThirdClickListener(CheckPhoneNoLogoAc_ViewBinding view, CheckPhoneNoLogoAc activity) {
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
