/*
 * Shows the consumption-level info returned by a request; a null result is ignored, and a failure
 * does nothing, so the screen keeps whatever it showed before.
 */
package app.vallera.callback;

import com.elnevik.xqc.TabMy.ModuleValleRa.Activity.MyConsLevelAc;

import app.vallera.model.ConsLevelInfo;

import app.network.api.ResultCallback;

import app.network.error.ApiError;

/**
 * 数据回调处理器
 */
public class ConsLevelDataCallback implements ResultCallback {
    public final MyConsLevelAc activity;

    public ConsLevelDataCallback(MyConsLevelAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ConsLevelInfo consLevelInfo = (ConsLevelInfo) o;
        if(consLevelInfo!=null){
            activity.showLevelInfo(consLevelInfo);
        }
    }

    @Override
    public void onFailure(ApiError error) {
    }
}
