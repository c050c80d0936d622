/*
 * ButterKnife binding: the constructor finds the three ImageViews in source by id and stores them
 * in the target's fields, failing if one is missing or of another type. unbind clears them.
 */
package com.elnevik.xqc.Util.ViewGroup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clou.ac.R;

public class CheckBoxForBgAndPoint_ViewBinding implements Unbinder {
  public CheckBoxForBgAndPoint target;

  public CheckBoxForBgAndPoint_ViewBinding(CheckBoxForBgAndPoint target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckBoxForBgAndPoint target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.iv_left = null;
    target.iv_right = null;
  }
}
