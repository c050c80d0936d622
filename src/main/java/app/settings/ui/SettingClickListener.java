/*
 * Debounced click listener that forwards accepted clicks to SettingAc.click.
 */
package app.settings.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.SettingAc;
import com.elnevik.xqc.TabMy.ModuleSetting.Activity.SettingAc_ViewBinding;

public class SettingClickListener extends DebouncingOnClickListener {

    public final SettingAc activity;

    /**
     * Only the activity is retained; the SettingAc_ViewBinding argument is not used.
     */
    public SettingClickListener(SettingAc_ViewBinding binding, SettingAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
