/*
 * Same forwarding as the A listener for OnlineLandeRenResultAc: taps that survive debouncing reach
 * activity.click with their View, and no other data is passed along.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenResultAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenResultAc_ViewBinding;

public class OnlineLandeRenResultClickListenerB extends DebouncingOnClickListener {
  public final OnlineLandeRenResultAc activity;

  public OnlineLandeRenResultClickListenerB(OnlineLandeRenResultAc_ViewBinding view_binding, OnlineLandeRenResultAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
