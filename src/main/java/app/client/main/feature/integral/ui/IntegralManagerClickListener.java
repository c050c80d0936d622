/*
 * Opens the exchange list when the tapped view is the activity's pointRuleView, passing along the
 * total point value stored on the activity. Clicks on any other view are ignored, and the match is
 * by reference, so only that exact View instance counts.
 */
package app.client.main.feature.integral.ui;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc;
import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralManagerAc;

public class IntegralManagerClickListener implements View.OnClickListener {
    public final IntegralManagerAc activity;

    public IntegralManagerClickListener(IntegralManagerAc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view == activity.pointRuleView) {
            IntegralExchangeListAc.launch(activity, IntegralManagerAc.getTotalPoint(activity));
        }
    }
}
