/*
 * Debounced click listener that passes each accepted click on to PaySettingAc.click.
 */
package app.settings.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.PaySettingAc;
import com.elnevik.xqc.TabMy.ModuleSetting.Activity.PaySettingAc_ViewBinding;

public class PaySettingSecondClickListener extends DebouncingOnClickListener {

    public final PaySettingAc activity;

    /**
     * Keeps only the activity; the binding parameter is ignored.
     */
    public PaySettingSecondClickListener(PaySettingAc_ViewBinding binding, PaySettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
