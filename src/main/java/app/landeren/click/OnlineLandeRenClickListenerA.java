/*
 * Debounced tap handler for OnlineLandeRenAc; each tap the ButterKnife base accepts is passed,
 * with its View, to activity.click, which is where the response to the tap happens.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc_ViewBinding;

public class OnlineLandeRenClickListenerA extends DebouncingOnClickListener {
  public final OnlineLandeRenAc activity;

  public OnlineLandeRenClickListenerA(OnlineLandeRenAc_ViewBinding view_binding, OnlineLandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
