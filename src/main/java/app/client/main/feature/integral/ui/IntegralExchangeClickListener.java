/*
 * Sends debounced clicks to IntegralExchangeDetailAc.click and passes the clicked View unchanged.
 * The ButterKnife base class decides when doClick runs and ignores rapid repeat taps.
 */
package app.client.main.feature.integral.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeDetailAc;
import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeDetailAc_ViewBinding;

public class IntegralExchangeClickListener extends DebouncingOnClickListener {
    public final IntegralExchangeDetailAc activity;

    public IntegralExchangeClickListener(IntegralExchangeDetailAc_ViewBinding target, IntegralExchangeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
