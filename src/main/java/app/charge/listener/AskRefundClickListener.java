/*
 * Debounced click handler that sends every click on its bound view to
 * ChargeBaseAc.tv_ask_refund_fast_charge_recharge_order, ignoring which view was clicked.
 */
package app.charge.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeBaseAc_ViewBinding;

/**
 * 快捷充电退款
 */
public class AskRefundClickListener extends DebouncingOnClickListener {
    /**
     * Activity that handles the refund click; kept for the listener's lifetime.
     */
    public final ChargeBaseAc activity;

    public AskRefundClickListener(ChargeBaseAc_ViewBinding target, ChargeBaseAc chargeBaseAc) {
        this.activity = chargeBaseAc;
    }

    @Override
    public void doClick(View p0) {
        activity.tv_ask_refund_fast_charge_recharge_order();
    }
}
