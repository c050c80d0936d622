/*
 * Routes the result of a login lookup that carries a phone and a union id. With no phone it opens
 * phone binding; with one it opens one-key login with that phone. The union id goes in the second
 * argument and null in the third, the reverse of the other login callback.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.elnevik.xqc.Base.Activity.BindPhoneAc;
import com.elnevik.xqc.Base.Activity.LoginAc;
import com.elnevik.xqc.Base.Activity.OneKeyLoginAc;

import app.model.WechatInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class WechatLoginCallback implements ResultCallback {
    public final LoginAc activity;

    public WechatLoginCallback(LoginAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        WechatInfo dataBean = (WechatInfo) data;
        if (TextUtils.isEmpty(dataBean.consPhone)) {
            BindPhoneAc.start(activity, dataBean.unionId, null);
        } else {
            OneKeyLoginAc.start(activity, dataBean.consPhone, dataBean.unionId, null);
        }
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
