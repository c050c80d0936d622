/*
 * Debounced click handler for OnlineLandeRenResultAc: it stores the activity passed in and, for
 * each tap the ButterKnife base lets through, calls activity.click with the View that was tapped.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenResultAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenResultAc_ViewBinding;

public class OnlineLandeRenResultClickListenerA extends DebouncingOnClickListener {
  public final OnlineLandeRenResultAc activity;

  public OnlineLandeRenResultClickListenerA(OnlineLandeRenResultAc_ViewBinding view_binding, OnlineLandeRenResultAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
