/*
 * Debounced forwarder: a tap that the ButterKnife base lets through becomes a call to
 * OnlineLandeRenStatusAc.click with the same View; the binding argument is not kept.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenStatusClickListenerD extends DebouncingOnClickListener {
  public final OnlineLandeRenStatusAc activity;

  public OnlineLandeRenStatusClickListenerD(OnlineLandeRenStatusAc_ViewBinding view_binding, OnlineLandeRenStatusAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
