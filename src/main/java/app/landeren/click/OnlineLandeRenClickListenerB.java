/*
 * Keeps only the OnlineLandeRenAc reference from its constructor and calls its click method with
 * the tapped View, so for a given View it behaves the same as the A and C listeners.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenAc_ViewBinding;

/**
 * Debounced forwarder; every OnlineLandeRen click listener ends in the same click method.
 */
public class OnlineLandeRenClickListenerB extends DebouncingOnClickListener {
  public final OnlineLandeRenAc activity;

  public OnlineLandeRenClickListenerB(OnlineLandeRenAc_ViewBinding view_binding, OnlineLandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
