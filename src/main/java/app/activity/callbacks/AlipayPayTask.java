/*
 * Pays for a signed recharge order through the Alipay SDK and reacts to the outcome. run() passes
 * the signed parameter string to payV2, which blocks until the payment flow returns a result map.
 * The status, result and memo entries are read out of that map. Only a success status leads to the
 * "支付成功" toast and closes the coupon activity.
 */
package app.activity.callbacks;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;

import java.util.Map;
import java.util.Set;

import app.refund.bean.RechargeSignInfo;
import app.util.ToastUtil;

public class AlipayPayTask implements Runnable {

    public final RechargeSignInfo payInfo;
    public final CouponActivityAc activity;

    public AlipayPayTask(CouponActivityAc activity, RechargeSignInfo payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        String orderInfo = payInfo.signedParams;

        PayTask alipay = new PayTask(activity);
        // The second argument, true, asks the SDK to show its own loading indicator while the
        // payment runs.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        if (result != null) {
            String resultStatus = null;
            String resultInfo = null;
            String memoInfo = null;

            // 解析支付结果
            Set<String> keys = result.keySet();
            // Keys other than the three named ones are ignored. A missing key leaves its variable
            // null, and TextUtils.equals(null, "9000") is false, so no success is reported.
            for (String key : keys) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    resultInfo = result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memoInfo = result.get(key);
                }
            }

            // status "9000" is treated as a successful payment
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.show("支付成功");
                activity.finish();
            }
        }
    }
}
