/*
 * Forwards debounced clicks to DeductibleAc.click. The ButterKnife base class calls doClick, which
 * passes the clicked View on unchanged so the activity can tell click sources apart.
 */
package app.client.main.feature.deductible.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleDeductible.Activity.DeductibleAc;
import com.elnevik.xqc.TabMy.ModuleDeductible.Activity.DeductibleAc_ViewBinding;

public class DeductibleClickListener extends DebouncingOnClickListener {
    public final DeductibleAc activity;

    public DeductibleClickListener(DeductibleAc_ViewBinding target, DeductibleAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
