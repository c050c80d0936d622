/*
 * ButterKnife view binding for `ChargeBaseAc`. The constructor looks up five required views by id,
 * stores them in the activity's fields and attaches the refund click listener. `unbind` nulls
 * those fields and the listener, and throws if it is called a second time.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.charge.listener.AskRefundClickListener;

public class ChargeBaseAc_ViewBinding extends BaseAc_ViewBinding {
    public ChargeBaseAc target;
    /**
     * Kept so `unbind` can remove the listener after the target's own field has been nulled.
     */
    public View boundView;

    public ChargeBaseAc_ViewBinding(final ChargeBaseAc target, View source) {
        super(target, source);
        this.target = target;
        target.tv_no_set_charge_setting = Utils.findRequiredViewAsType(source, R.id.tv_no_set_charge_setting, "field 'tv_no_set_charge_setting'", TextView.class);
        target.tv_charge_set = Utils.findRequiredViewAsType(source, R.id.tv_charge_set, "field 'tv_charge_set'", TextView.class);
        target.tv_charge_set_value = Utils.findRequiredViewAsType(source, R.id.tv_charge_set_value, "field 'tv_charge_set_value'", TextView.class);
        target.tv_ask_refund_fast_charge_recharge_order = Utils.findRequiredViewAsType(source, R.id.tv_ask_refund_fast_charge_recharge_order, "field 'tv_ask_refund_fast_charge_recharge_order'", TextView.class);
        target.iv_to_set_charge_setting = Utils.findRequiredViewAsType(source, R.id.iv_to_set_charge_setting, "field 'iv_to_set_charge_setting'", ImageView.class);
        boundView = target.tv_ask_refund_fast_charge_recharge_order;
        // The listener is set on the refund text view. unbind removes it.
        boundView.setOnClickListener(new AskRefundClickListener(this, target));
    }

    @Override
    public void unbind() {
        ChargeBaseAc target = this.target;
        // The target is cleared on the first call, so a repeated unbind fails here instead of
        // touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_no_set_charge_setting = null;
        target.tv_charge_set = null;
        target.tv_charge_set_value = null;
        target.tv_ask_refund_fast_charge_recharge_order = null;
        target.iv_to_set_charge_setting = null;
        boundView.setOnClickListener(null);
        boundView = null;
        super.unbind();
    }
}
