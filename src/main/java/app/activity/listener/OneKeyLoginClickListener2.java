/*
 * Forwards debounced clicks on a one-key login view to OneKeyLoginAc.click, passing the view.
 * ButterKnife's base class drops rapid repeat taps first.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.OneKeyLoginAc;
import com.elnevik.xqc.Base.Activity.OneKeyLoginAc_ViewBinding;

public class OneKeyLoginClickListener2 extends DebouncingOnClickListener {

    public final OneKeyLoginAc activity;

    public OneKeyLoginClickListener2(OneKeyLoginAc_ViewBinding viewBinding, OneKeyLoginAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
