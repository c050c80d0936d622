/*
 * Keeps only the activity reference from its two constructor arguments and, for each tap the
 * debouncing base allows, forwards the tapped View to LandeRenAc.click without any checks of its
 * own.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc_ViewBinding;

/**
 * Debounced forwarder; all three LandeRen click listeners share one click method.
 */
public class LandeRenClickListenerC extends DebouncingOnClickListener {
  public final LandeRenAc activity;

  public LandeRenClickListenerC(LandeRenAc_ViewBinding view_binding, LandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
