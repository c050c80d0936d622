/*
 * Binds MyConsLevelAc's four display TextViews and the tv_point_rule view. tv_point_rule is both a
 * field and the click source, wired to a ConsLevelClickListener built with this binding and the
 * activity. unbind clears the fields and the listener, then calls BaseAc_ViewBinding.unbind last.
 */
package com.elnevik.xqc.TabMy.ModuleValleRa.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.vallera.callback.ConsLevelClickListener;

public class MyConsLevelAc_ViewBinding extends BaseAc_ViewBinding {
  private MyConsLevelAc target;

  private View ruleView;

  public MyConsLevelAc_ViewBinding(MyConsLevelAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or belongs to another view
    // type. Binding therefore fails at once, not later inside showLevelInfo.
    target.tv_grade_name = Utils.findRequiredViewAsType(source, R.id.tv_grade_name, "field 'tv_grade_name'", TextView.class);
    target.tv_grade_point = Utils.findRequiredViewAsType(source, R.id.tv_grade_point, "field 'tv_grade_point'", TextView.class);
    target.tv_grade_valid = Utils.findRequiredViewAsType(source, R.id.tv_grade_valid, "field 'tv_grade_valid'", TextView.class);
    target.tv_grade_list = Utils.findRequiredViewAsType(source, R.id.tv_grade_list, "field 'tv_grade_list'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_point_rule, "field 'tv_point_rule' and method 'click'");
    target.tv_point_rule = Utils.castView(view, R.id.tv_point_rule, "field 'tv_point_rule'", TextView.class);
    ruleView = view;
    view.setOnClickListener(new ConsLevelClickListener(this, target));
  }

  @Override
  public void unbind() {
    MyConsLevelAc target = this.target;
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_grade_name = null;
    target.tv_grade_point = null;
    target.tv_grade_valid = null;
    target.tv_grade_list = null;
    target.tv_point_rule = null;

    ruleView.setOnClickListener(null);
    ruleView = null;

    super.unbind();
  }
}
