/*
 * Forwards a click on one bound view to BindPhoneAc.click with the clicked View, so the activity
 * itself tells views apart. DebouncingOnClickListener is what calls doClick.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.BindPhoneAc;
import com.elnevik.xqc.Base.Activity.BindPhoneAc_ViewBinding;

public class BindPhoneFirstClickListener extends DebouncingOnClickListener {
    public final BindPhoneAc activity;

    public BindPhoneFirstClickListener(BindPhoneAc_ViewBinding view, BindPhoneAc activity) {
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
