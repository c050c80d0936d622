/*
 * Passes the position of a tapped row to IntegralExchangeListAc.itemClick and drops the parent,
 * view and id arguments. The activity must map the position to its own data, because this listener
 * makes no range check of its own.
 */
package app.client.main.feature.integral.ui;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc;
import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc_ViewBinding;

public class IntegralExchangeItemClickListener implements AdapterView.OnItemClickListener {
    public final IntegralExchangeListAc activity;

    public IntegralExchangeItemClickListener(IntegralExchangeListAc_ViewBinding target, IntegralExchangeListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.itemClick(position);
    }
}
