/*
 * Routes the result of a login lookup that carries a phone and a user id. With no phone on file it
 * opens the phone-binding screen; otherwise it opens the one-key login screen with that phone. A
 * failure is ignored.
 */
package app.activity.listener;

import android.text.TextUtils;

import com.elnevik.xqc.Base.Activity.BindPhoneAc;
import com.elnevik.xqc.Base.Activity.LoginAc;
import com.elnevik.xqc.Base.Activity.OneKeyLoginAc;

import app.model.AlipayInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class AlipayLoginCallback implements ResultCallback {
    public final LoginAc activity;

    public AlipayLoginCallback(LoginAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        AlipayInfo dataBean = (AlipayInfo) data;
        // TextUtils.isEmpty counts both null and "" as missing. The user id goes in the third
        // argument, and the other id slot gets null.
        if (TextUtils.isEmpty(dataBean.consPhone)) {
            BindPhoneAc.start(activity, null, dataBean.alipayUserId);
        } else {
            OneKeyLoginAc.start(activity, dataBean.consPhone, null, dataBean.alipayUserId);
        }
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
