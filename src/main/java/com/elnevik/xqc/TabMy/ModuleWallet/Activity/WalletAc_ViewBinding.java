/*
 * Connects the views of the WalletAc screen when binding starts and removes those connections on
 * unbind. The constructor fills the activity's four amount text fields. It then handles each of
 * the four clickable views in turn: it finds the view, checks its type where a field exists, keeps
 * it in a field of this binding and sets a separate listener object that holds this binding and
 * the activity. unbind may run only once. It clears the six activity fields, removes the four
 * listeners and then releases the base binding.
 */
package com.elnevik.xqc.TabMy.ModuleWallet.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.refund.listener.WalletClickListener;
import app.refund.listener.WalletClickListener2;
import app.refund.listener.WalletClickListener3;
import app.refund.listener.WalletClickListener4;

public class WalletAc_ViewBinding extends BaseAc_ViewBinding {
    public WalletAc target;

    public View walletRefundView;

    public View fastChargeRefundView;

    public View deductionRefundView;

    public View rechargeView;

    public WalletAc_ViewBinding(final WalletAc target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each findRequired call throws when the id is missing from the bound layout, so every id
        // used here must exist there.
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_fast_charge_blance_value = Utils.findRequiredViewAsType(source, R.id.tv_fast_charge_blance_value, "field 'tv_fast_charge_blance_value'", TextView.class);
        target.tv_wallet_value = Utils.findRequiredViewAsType(source, R.id.tv_wallet_value, "field 'tv_wallet_value'", TextView.class);
        target.tv_deduction_value = Utils.findRequiredViewAsType(source, R.id.tv_deduction_value, "field 'tv_deduction_value'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund' and method 'click'");
        // This view is both stored in the activity and kept here, so unbind can later remove its
        // listener.
        target.tv_wallet_value_refund = Utils.castView(view, R.id.tv_wallet_value_refund, "field 'tv_wallet_value_refund'", TextView.class);
        walletRefundView = view;
        view.setOnClickListener(new WalletClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund' and method 'click'");
        target.tv_fast_charge_blance_value_refund = Utils.castView(view, R.id.tv_fast_charge_blance_value_refund, "field 'tv_fast_charge_blance_value_refund'", TextView.class);
        fastChargeRefundView = view;
        view.setOnClickListener(new WalletClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund' and method 'click'");
        // The cast only checks the type, because WalletAc has no field for this view.
        Utils.castView(view, R.id.tv_deduction_value_refund, "field 'tv_deduction_value_refund'", TextView.class);
        deductionRefundView = view;
        view.setOnClickListener(new WalletClickListener3(this, target));
        // The recharge button is bound only for its click, so it gets no type check and no
        // activity field.
        view = Utils.findRequiredView(source, R.id.bt_recharge, "method 'click'");
        rechargeView = view;
        view.setOnClickListener(new WalletClickListener4(this, target));
    }

    @Override
    public void unbind() {
        WalletAc target = this.target;
        // target is set to null before the views are cleared, so a second call fails at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_balance = null;
        target.tv_fast_charge_blance_value = null;
        target.tv_wallet_value = null;
        target.tv_deduction_value = null;
        target.tv_wallet_value_refund = null;
        target.tv_fast_charge_blance_value_refund = null;

        // Each stored view loses its listener, so it no longer references this binding or the
        // activity.
        walletRefundView.setOnClickListener(null);
        walletRefundView = null;
        fastChargeRefundView.setOnClickListener(null);
        fastChargeRefundView = null;
        deductionRefundView.setOnClickListener(null);
        deductionRefundView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;

        // The base binding is released last, after this class has cleared everything it set.
        super.unbind();
    }
}
