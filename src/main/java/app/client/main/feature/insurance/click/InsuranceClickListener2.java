/*
 * Works exactly like InsuranceClickListener: each debounced click reaches InsuranceAc.onClick with
 * the clicked View, and the activity tells sources apart by that View.
 */
package app.client.main.feature.insurance.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInsurance.Activity.InsuranceAc;
import com.elnevik.xqc.TabMy.ModuleInsurance.Activity.InsuranceAc_ViewBinding;

public class InsuranceClickListener2 extends DebouncingOnClickListener {
    public final InsuranceAc activity;

    public InsuranceClickListener2(InsuranceAc_ViewBinding target, InsuranceAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
