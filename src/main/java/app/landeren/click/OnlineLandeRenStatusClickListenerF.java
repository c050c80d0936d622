/*
 * One of the OnlineLandeRenStatusAc debounced listeners; it stores only the activity and leaves
 * the whole response to the tapped View to activity.click.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc_ViewBinding;

public class OnlineLandeRenStatusClickListenerF extends DebouncingOnClickListener {
  public final OnlineLandeRenStatusAc activity;

  public OnlineLandeRenStatusClickListenerF(OnlineLandeRenStatusAc_ViewBinding view_binding, OnlineLandeRenStatusAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
