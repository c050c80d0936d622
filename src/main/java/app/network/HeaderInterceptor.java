/*
 * OkHttp interceptor that copies each outgoing request and adds app, device and user
 * identification headers before passing it on.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import com.clou.ac.R;
import com.elnevik.xqc.XqcApp;

import com.elnevik.xqc.util.dataSave.UserMsgSF;
import app.util.common.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器,往请求头添加信息
 */
public class HeaderInterceptor implements Interceptor {
    public HeaderInterceptor(ApiClient client) {}

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        requestBuilder.addHeader("appFrom", XqcApp.instance.getString(R.string.app_from));
        requestBuilder.addHeader("appPName", AppUtils.getPackageName());
        requestBuilder.addHeader("appVCode", AppUtils.getVersionCode() + "");
        requestBuilder.addHeader("appVersion", AppUtils.getVersionName());
        requestBuilder.addHeader("osVersion", Build.VERSION.RELEASE);
        requestBuilder.addHeader("phoneModel", XqcApp.getPhoneModel());
        requestBuilder.addHeader("app_system", "android");
        // 加入user_id
        String user_id = UserMsgSF.getInstance().getUserId();
        // TextUtils.isEmpty is true for both null and an empty string, so when no user id is
        // stored the consId header is left out rather than sent empty.
        if (!TextUtils.isEmpty(user_id)) {
            requestBuilder.addHeader("consId", user_id);
        }
        // 加入user_key
        String user_key = UserMsgSF.getInstance().getUserKey();
        // The same rule applies to the key header: it is sent only when a non-empty key is stored.
        if (!TextUtils.isEmpty(user_key)) {
            requestBuilder.addHeader("key", user_key);
        }
        // The original request is not changed; the rebuilt copy with the added headers is what
        // goes on down the chain.
        return chain.proceed(requestBuilder.build());
    }
}
