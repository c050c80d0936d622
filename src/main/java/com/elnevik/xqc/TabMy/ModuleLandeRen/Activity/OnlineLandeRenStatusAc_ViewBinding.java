/*
 * Binds OnlineLandeRenStatusAc's views in the ButterKnife style. The constructor finds the four
 * status TextViews and the tv_to_auth view in source, stores them on the activity and attaches an
 * OnlineLandeRenStatusClickListenerA to tv_to_auth. unbind undoes this in the same order and then
 * lets BaseAc_ViewBinding clear its own part.
 */
package com.elnevik.xqc.TabMy.ModuleLandeRen.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.landeren.click.OnlineLandeRenStatusClickListenerA;

public class OnlineLandeRenStatusAc_ViewBinding extends BaseAc_ViewBinding {
  private OnlineLandeRenStatusAc target;

  private View authView;

  public OnlineLandeRenStatusAc_ViewBinding(OnlineLandeRenStatusAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView, so the layout must contain all four ids.
    target.tv_car_brand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tv_car_brand'", TextView.class);
    target.tv_license_plate = Utils.findRequiredViewAsType(source, R.id.tv_license_plate, "field 'tv_license_plate'", TextView.class);
    target.tv_auth_status = Utils.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'tv_auth_status'", TextView.class);
    target.tv_service_status = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tv_service_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_auth, "method 'click'");
    authView = view;
    view.setOnClickListener(new OnlineLandeRenStatusClickListenerA(this, target));
  }

  @Override
  public void unbind() {
    OnlineLandeRenStatusAc target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_brand = null;
    target.tv_license_plate = null;
    target.tv_auth_status = null;
    target.tv_service_status = null;

    authView.setOnClickListener(null);
    authView = null;

    super.unbind();
  }
}
