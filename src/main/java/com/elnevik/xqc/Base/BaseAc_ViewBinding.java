/*
 * Binds BaseAc's title-bar views. ib_left, tv_center and tv_right are found in the source view,
 * and ib_left gets a BackClickListener built from this binding and the target. unbind clears those
 * fields and the click listener. A second unbind call throws IllegalStateException.
 */
package com.elnevik.xqc.Base;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clou.ac.R;

import app.listener.BackClickListener;

public class BaseAc_ViewBinding implements Unbinder {
  private BaseAc target;

  private View ibLeftView;

  public BaseAc_ViewBinding(BaseAc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the exception message
    // names the field and method.
    view = Utils.findRequiredView(source, R.id.ib_left, "field 'ib_left' and method 'ib_left'");
    target.ib_left = view;
    // ibLeftView is kept so that unbind can remove the listener after the target's fields are set
    // to null.
    ibLeftView = view;
    view.setOnClickListener(new BackClickListener(this, target));
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ib_left = null;
    target.tv_center = null;
    target.tv_right = null;

    ibLeftView.setOnClickListener(null);
    ibLeftView = null;
  }
}
