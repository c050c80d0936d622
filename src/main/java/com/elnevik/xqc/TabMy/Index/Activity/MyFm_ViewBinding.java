/*
 * Binds MyFm's seven view fields from the inflated view, sets click listeners on five views, and
 * undoes both on unbind. civ_user_icon is stored in MyFm and also made clickable, while v_coupon,
 * v_wallet, iv_setting and iv_ad_invite are looked up only to carry listeners. Each clickable view
 * is kept in a field here so unbind can remove its listener. The five ids are the same ones listed
 * in MyFm.click's @OnClick.
 */
package com.elnevik.xqc.TabMy.Index.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.clou.ac.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.tabmy.adapter.MyFmClickListenerFive;
import app.tabmy.adapter.MyFmClickListenerFour;
import app.tabmy.adapter.MyFmClickListenerOne;
import app.tabmy.adapter.MyFmClickListenerThree;
import app.tabmy.adapter.MyFmClickListenerTwo;

public class MyFm_ViewBinding implements Unbinder {
  public MyFm target;

  /**
   * Kept only so unbind can clear the listeners; MyFm has no fields for the last four.
   */
  public View civUserIconView;
  public View couponView;
  public View walletView;
  public View settingView;
  public View inviteView;

  public MyFm_ViewBinding(MyFm target, View source) {
    this.target = target;

    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_level = Utils.findRequiredViewAsType(source, R.id.tv_user_level, "field 'tv_user_level'", TextView.class);
    target.tv_wallet_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tv_wallet_value'", TextView.class);
    target.tv_coupon_value = Utils.findRequiredViewAsType(source, R.id.tv_coupon_value, "field 'tv_coupon_value'", TextView.class);
    View view;
    // Looked up once and reused: the same view is cast into the civ_user_icon field and given the
    // click listener. The description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.civ_user_icon, "field 'civ_user_icon' and method 'click'");
    target.civ_user_icon = Utils.castView(view, R.id.civ_user_icon, "field 'civ_user_icon'", CircleImageView.class);
    civUserIconView = view;
    // Each listener is constructed with this binding and the fragment.
    view.setOnClickListener(new MyFmClickListenerOne(this,target));

    target.smart_rl_ = Utils.findRequiredViewAsType(source, R.id.smart_rl_, "field 'smart_rl_'", SmartRefreshLayout.class);
    target.rlv_function = Utils.findRequiredViewAsType(source, R.id.rlv_function, "field 'rlv_function'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_coupon, "method 'click'");
    couponView = view;
    view.setOnClickListener(new MyFmClickListenerTwo(this,target));

    view = Utils.findRequiredView(source, R.id.v_wallet, "method 'click'");
    walletView = view;
    view.setOnClickListener(new MyFmClickListenerThree(this,target));

    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'click'");
    settingView = view;
    view.setOnClickListener(new MyFmClickListenerFour(this,target));

    view = Utils.findRequiredView(source, R.id.iv_ad_invite, "method 'click'");
    inviteView = view;
    view.setOnClickListener(new MyFmClickListenerFive(this,target));

  }

  @Override
  public void unbind() {
    MyFm target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_user_level = null;
    target.tv_wallet_value = null;
    target.tv_coupon_value = null;
    target.civ_user_icon = null;
    target.smart_rl_ = null;
    target.rlv_function = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // listener objects built with this binding and the fragment.
    civUserIconView.setOnClickListener(null);
    civUserIconView = null;

    couponView.setOnClickListener(null);
    couponView = null;

    walletView.setOnClickListener(null);
    walletView = null;

    settingView.setOnClickListener(null);
    settingView = null;

    inviteView.setOnClickListener(null);
    inviteView = null;

  }
}
