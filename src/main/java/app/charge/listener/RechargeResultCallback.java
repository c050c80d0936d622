/*
 * Receives the result of a recharge order request. A non-null AmountInfo is returned to the
 * calling screen and the activity closes. A null result schedules another request three seconds
 * later through RechargeRetryRunnable.
 */
package app.charge.listener;

import android.app.Activity;
import android.content.Intent;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.RechargeForSpeedChargeAc;

import app.charge.model.AmountInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class RechargeResultCallback implements ResultCallback {

    public final RechargeForSpeedChargeAc activity;

    public RechargeResultCallback(RechargeForSpeedChargeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AmountInfo bean = (AmountInfo) data;
        if (bean != null) {
            Intent intent = new Intent();
            // The calling screen receives the bean under the key "fastChargeRechargeOrderBean"
            // together with RESULT_OK.
            intent.putExtra("fastChargeRechargeOrderBean", bean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // The 3000 ms delay is posted on the activity's handler, and each null result posts
            // one more retry.
            RechargeForSpeedChargeAc.getHandler(activity).postDelayed(new RechargeRetryRunnable(this), 3000);
        }
    }

    /**
     * A failed request posts no retry, so the polling on null results stops here.
     */
    @Override
    public void onFailure(ApiError error) {
        // no-op
    }
}
