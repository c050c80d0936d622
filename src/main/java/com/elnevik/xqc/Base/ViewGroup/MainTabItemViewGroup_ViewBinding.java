/*
 * Fills MainTabItemViewGroup's tv_bottom and iv_icon from the source view, and fails if either id
 * is missing or has the wrong type. On unbind it sets both to null. It has no base binding, so
 * unbind clears only these two fields.
 */
package com.elnevik.xqc.Base.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clou.ac.R;

public class MainTabItemViewGroup_ViewBinding implements Unbinder {
  public MainTabItemViewGroup target;

  public MainTabItemViewGroup_ViewBinding(MainTabItemViewGroup target, View source) {
    this.target = target;

    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainTabItemViewGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bottom = null;
    target.iv_icon = null;
  }
}
