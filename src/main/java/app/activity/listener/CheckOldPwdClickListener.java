/*
 * Passes each debounced click on the bound view to CheckOldPwdAc.click along with the View, so one
 * activity method serves every bound control.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.CheckOldPwdAc;
import com.elnevik.xqc.Base.Activity.CheckOldPwdAc_ViewBinding;

public class CheckOldPwdClickListener extends DebouncingOnClickListener {
    public final CheckOldPwdAc activity;

    public CheckOldPwdClickListener(CheckOldPwdAc_ViewBinding view, CheckOldPwdAc activity) {
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
