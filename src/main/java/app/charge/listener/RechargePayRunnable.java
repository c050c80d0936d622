/*
 * Runs one payment through the Alipay SDK's PayTask for a signed order string and, on success,
 * asks the activity to create the recharge order. payV2 waits for the payment flow to finish, so
 * run() blocks until the result map returns.
 */
package app.charge.listener;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc;

import app.refund.bean.RechargeSignInfo;
import app.network.api.RequestParams;

import java.util.Map;

public class RechargePayRunnable implements Runnable {

    public final RechargeForSpeedChargeAc activity;
    public final RechargeSignInfo payInfo;

    public RechargePayRunnable(RechargeForSpeedChargeAc activity, RechargeSignInfo payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        String orderInfo = payInfo.signedParams;
        PayTask alipay = new PayTask(activity);
        // signedParams must hold the complete signed order string that payV2 expects.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        // 支付结果解析
        String resultStatus = "";
        String resultInfo = "";
        String memo = "";
        // A null map leaves resultStatus as the empty default, which is treated as no success
        // below.
        if (result != null) {
            // Only the three named keys are copied out of the map; any other keys are ignored.
            for (String key : result.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    resultInfo = result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    memo = result.get(key);
                }
            }
        }
        // Only status "9000" leads to the order call. Any other status, including the empty
        // default, ends the run with nothing else done.
        if (TextUtils.equals(resultStatus, "9000")) {
            RequestParams requestParams = new RequestParams();
            activity.createRechargeOrder(requestParams);
        }
    }
}
