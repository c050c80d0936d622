/*
 * Logs the outcome of push registration under the TPush tag at level 4. Success logs the device
 * token; failure logs the error code and message.
 */
package app.activity.listener;

import com.elnevik.xqc.Base.Activity.StartActivity;
import com.tencent.android.tpush.XGIOperateCallback;

import app.util.Logger;

public class PushRegisterCallback implements XGIOperateCallback {
    public PushRegisterCallback(StartActivity activity) {
    }

    @Override
    public void onSuccess(Object data, int flag) {
        Logger.log(4, "TPush", new Object[]{"注册成功，设备token为：" + data});
    }

    @Override
    public void onFail(Object data, int errCode, String msg) {
        Logger.log(4, "TPush", new Object[]{"注册失败，错误码：" + errCode + ",错误信息：" + msg});
    }
}
