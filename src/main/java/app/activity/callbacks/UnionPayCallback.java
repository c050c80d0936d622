/*
 * Handles the payment method picked in the payment dialog. It builds base parameters from the
 * coupon activity and passes them to the presenter call that matches pay-type id "01", "02" or
 * "04". An unmatched id sends nothing, and a null item only shows a "choose a payment method"
 * toast.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;
import com.unionpay.UPPayAssistEx;

import app.refund.bean.PayTypeItem;
import app.ui.dialog.PaymentDialog;
import app.network.api.RequestParams;
import app.util.ToastUtil;

public class UnionPayCallback extends PaymentDialog.PaymentCallback {
    public final CouponActivityAc couponActivity;

    public UnionPayCallback(CouponActivityAc couponActivity) {
        this.couponActivity = couponActivity;
    }

    @Override
    public void onPayItemSelected(PayTypeItem item) {
        if (item == null) {
            ToastUtil.show("请选择一种支付方式");
        } else {
            // Built once, ahead of the id checks, so each branch sends the same base parameters.
            RequestParams params = couponActivity.buildParams();

            if ("01".equals(item.payTypeDict.id)) {
                // Only the "01" path adds payRechargeType=1.
                params.put("payRechargeType", 1);
                CouponActivityAc.getPresenter(couponActivity).payWithType01(params);
            } else if ("02".equals(item.payTypeDict.id)) {
                CouponActivityAc.getPresenter(couponActivity).payWithType02(params);
            } else if ("04".equals(item.payTypeDict.id)) {
                // "04" requires the UnionPay wallet app. If it is missing, a toast asks for
                // another method and no request is sent.
                if (UPPayAssistEx.checkWalletInstalled(couponActivity)) {
                    CouponActivityAc.getPresenter(couponActivity).payWithType04(params);
                } else {
                    ToastUtil.show("手机没有安装云闪付，请选择其他充值方式！");
                }
            }
        }
    }
}
