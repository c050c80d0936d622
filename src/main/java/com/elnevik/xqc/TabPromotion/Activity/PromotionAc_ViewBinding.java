/*
 * Binds PromotionAc's refresh layout, both lists and the filter TextView. It attaches a
 * PromotionSelectListener to station item clicks and a PromotionAcClickListener to the filter
 * view. unbind clears the four fields and the filter listener, then BaseAc_ViewBinding.unbind
 * runs.
 */
package com.elnevik.xqc.TabPromotion.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.activity.callbacks.PromotionAcClickListener;
import app.activity.callbacks.PromotionSelectListener;

public class PromotionAc_ViewBinding extends BaseAc_ViewBinding {
  private PromotionAc target;

  private View filterView;

  public PromotionAc_ViewBinding(PromotionAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.sl_promotion = Utils.findRequiredViewAsType(source, R.id.sl_promotion, "field 'sl_promotion'", SmartRefreshLayout.class);
    target.lv_promotion = Utils.findRequiredViewAsType(source, R.id.lv_promotion, "field 'lv_promotion'", ListView.class);
    target.lv_promotion_station = Utils.findRequiredViewAsType(source, R.id.lv_promotion_station, "field 'lv_promotion_station'", ListView.class);
    // The station item listener is built with the activity alone, unlike the filter listener,
    // which also receives this binding.
    target.lv_promotion_station.setOnItemClickListener(new PromotionSelectListener(target));
    // The filter view is both the tv_promotion_filter field and the click source; castView throws
    // if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_promotion_filter, "field 'tv_promotion_filter' and method 'click'");
    target.tv_promotion_filter = Utils.castView(view, R.id.tv_promotion_filter, "field 'tv_promotion_filter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new PromotionAcClickListener(this, target));
  }

  @Override
  public void unbind() {
    PromotionAc target = this.target;
    // unbind runs only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sl_promotion = null;
    target.lv_promotion = null;
    target.lv_promotion_station = null;
    target.tv_promotion_filter = null;

    filterView.setOnClickListener(null);
    filterView = null;

    super.unbind();
  }
}
