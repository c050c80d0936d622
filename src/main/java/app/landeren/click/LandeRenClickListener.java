/*
 * Debounced forwarder for LandeRenAc: the ButterKnife base skips a tap that comes too soon after
 * another debounced tap, and each tap it lets through hands its View to activity.click.
 */
package app.landeren.click;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.LandeRenAc_ViewBinding;

public class LandeRenClickListener extends DebouncingOnClickListener {
  public final LandeRenAc activity;

  public LandeRenClickListener(LandeRenAc_ViewBinding view_binding, LandeRenAc activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.click(view);
  }
}
