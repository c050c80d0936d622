/*
 * Runnable that runs one Alipay payment for the wallet recharge screen. It passes the signed order
 * string from the recharge payload to the SDK's payV2, scans the returned map for the status code,
 * posts an EventBus event when that status matches, and finishes the activity whatever the
 * outcome.
 */
package app.refund.listener;

import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;

import app.model.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.refund.bean.RechargeSignInfo;

import java.util.Map;

public class AlipayPaymentTask implements Runnable {
    public final WalletRechargeAc activity;
    public final RechargeSignInfo payload;

    public AlipayPaymentTask(WalletRechargeAc activity, RechargeSignInfo payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        String orderInfo = payload.signedParams;
        PayTask alipay = new PayTask(activity);

        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        // Stays null if the SDK returns no map or no resultStatus key; TextUtils.equals below is
        // then false and no event is posted.
        String resultStatus = null;
        // 判断resultStatus 为9000则代表支付成功
        if (result != null) {
            for (String key : result.keySet()) {
                if (TextUtils.equals(key, "resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key, "result")) {
                    String resultInfo = result.get(key);
                } else if (TextUtils.equals(key, "memo")) {
                    String msg = result.get(key);
                }
            }
        }

        if (TextUtils.equals(resultStatus, "9000")) {
            EventBus.getDefault().post(new EventMessage(14));
        }
        // Reached after success, failure and cancel alike, so the recharge screen closes after
        // each attempt that returns normally.
        activity.finish();
    }
}
