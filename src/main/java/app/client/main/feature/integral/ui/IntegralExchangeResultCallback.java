/*
 * Completes an exchange request for IntegralExchangeDetailAc. On success it shows a toast, returns
 * RESULT_OK with the activity's result data under the "data" extra, and closes the screen. On
 * failure it only shows a toast and leaves the screen open.
 */
package app.client.main.feature.integral.ui;

import android.app.Activity;
import android.content.Intent;

import app.model.ResultBean;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeDetailAc;

public class IntegralExchangeResultCallback implements ResultCallback {
    public final IntegralExchangeDetailAc activity;

    public IntegralExchangeResultCallback(IntegralExchangeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        ResultBean resultBean = (ResultBean) obj;
        ToastUtil.show("兑换成功");
        Intent intent = new Intent();
        intent.putExtra("data", IntegralExchangeDetailAc.getResultData(activity));
        // setResult has to run before finish so that the calling screen receives the data.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void onFailure(ApiError error) {
        ToastUtil.show("兑换失败,请稍后再试");
    }
}
