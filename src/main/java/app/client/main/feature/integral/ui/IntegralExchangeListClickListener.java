/*
 * Forwards debounced clicks to IntegralExchangeListAc.click with the clicked View, so the activity
 * decides what each source does. The ButterKnife base class decides when doClick runs.
 */
package app.client.main.feature.integral.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc;
import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc_ViewBinding;

public class IntegralExchangeListClickListener extends DebouncingOnClickListener {
    public final IntegralExchangeListAc activity;

    public IntegralExchangeListClickListener(IntegralExchangeListAc_ViewBinding target,IntegralExchangeListAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
