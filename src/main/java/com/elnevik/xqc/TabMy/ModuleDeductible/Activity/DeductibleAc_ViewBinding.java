/*
 * Extends the base binding. After BaseAc's title views are bound, it binds tv_deductible_value and
 * attaches a DeductibleClickListener to the coupon entry. unbind first clears this class's field
 * and listener, then calls super.unbind to clear the base views. A second call throws.
 */
package com.elnevik.xqc.TabMy.ModuleDeductible.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.client.main.feature.deductible.click.DeductibleClickListener;

public class DeductibleAc_ViewBinding extends BaseAc_ViewBinding {
  private DeductibleAc target;

  private View couponView;

  public DeductibleAc_ViewBinding(DeductibleAc target, View source) {
    // super runs first, so the title-bar views are bound before this class's views.
    super(target, source);

    this.target = target;

    View view;
    target.tv_deductible_value = Utils.findRequiredViewAsType(source, R.id.tv_deductible_value, "field 'tv_deductible_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deductible_coupon, "method 'click'");
    // couponView is kept so unbind can detach the listener, because the Activity has no field for
    // this view.
    couponView = view;
    view.setOnClickListener(new DeductibleClickListener(this, target));
  }

  @Override
  public void unbind() {
    DeductibleAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_deductible_value = null;

    couponView.setOnClickListener(null);
    couponView = null;

    super.unbind();
  }
}
