/*
 * Holds the LandeRenAc given at construction and calls its click method with whichever View was
 * tapped, so the activity decides what the tap means; the binding argument is accepted but not
 * kept.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc_ViewBinding;

/**
 * Same forwarding as LandeRenClickListener, and debounced, so rapid repeat taps are dropped.
 */
public class LandeRenClickListenerB extends DebouncingOnClickListener {
  public final LandeRenAc activity;

  public LandeRenClickListenerB(LandeRenAc_ViewBinding view_binding, LandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
