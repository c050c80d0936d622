/*
 * Binds InviteAc on top of the base title-bar binding: two text fields and four click targets,
 * each with its own listener class. The four views are stored in fields so unbind can clear their
 * listeners. unbind sets the Activity's two fields to null, detaches and clears the four views,
 * and calls super.unbind last. Calling unbind a second time throws IllegalStateException.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.invite.listener.InviteAcFirstClick;
import app.invite.listener.InviteAcFourthClick;
import app.invite.listener.InviteAcSecondClick;
import app.invite.listener.InviteAcThirdClick;

public class InviteAc_ViewBinding extends BaseAc_ViewBinding {
  private InviteAc target;

  private View shareView;
  private View copyView;
  private View ruleView;
  private View couponView;

  public InviteAc_ViewBinding(InviteAc target, View source) {
    // The base bindings run first, so the title-bar views are ready before this class's own views.
    super(target, source);

    this.target = target;

    View view;
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    target.tv_invite_desc = Utils.findRequiredViewAsType(source, R.id.tv_invite_desc, "field 'tv_invite_desc'", TextView.class);
    // The share, copy, rule and coupon views each get a separate listener instance, built from
    // this binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_invite_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new InviteAcFirstClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new InviteAcSecondClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite_rule, "method 'onClick'");
    ruleView = view;
    view.setOnClickListener(new InviteAcThirdClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new InviteAcFourthClick(this, target));
  }

  @Override
  public void unbind() {
    InviteAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // touching views that are already null.
    this.target = null;

    target.tv_invite_code = null;
    target.tv_invite_desc = null;

    shareView.setOnClickListener(null);
    shareView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    couponView.setOnClickListener(null);
    couponView = null;

    // super.unbind runs last, after this class's own views, to clear the title-bar bindings.
    super.unbind();
  }
}
