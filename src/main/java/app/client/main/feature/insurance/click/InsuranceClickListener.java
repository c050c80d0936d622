/*
 * Routes debounced clicks to InsuranceAc.onClick and passes the clicked View through unchanged.
 * The ButterKnife base class filters rapid repeat taps before doClick runs.
 */
package app.client.main.feature.insurance.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInsurance.Activity.InsuranceAc;
import com.elnevik.xqc.TabMy.ModuleInsurance.Activity.InsuranceAc_ViewBinding;

public class InsuranceClickListener extends DebouncingOnClickListener {
    public final InsuranceAc activity;

    public InsuranceClickListener(InsuranceAc_ViewBinding target, InsuranceAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
