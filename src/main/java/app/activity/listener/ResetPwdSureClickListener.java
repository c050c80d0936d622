/*
 * Debounced click handler from the reset-password screen's view binding. Each click accepted by
 * ButterKnife's base class is passed, with its view, to ResetPwdAc.bt_sure.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.ResetPwdAc;
import com.elnevik.xqc.Base.Activity.ResetPwdAc_ViewBinding;

public class ResetPwdSureClickListener extends DebouncingOnClickListener {
    public final ResetPwdAc activity;

    public ResetPwdSureClickListener(ResetPwdAc_ViewBinding viewBinding, ResetPwdAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bt_sure(view);
    }
}
