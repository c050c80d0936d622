package app.network;

import android.os.Build;
import android.text.TextUtils;

import com.clou.ac.R;
import com.elnevik.xqc.XqcApplication;

import app.prefs.UserPrefs;
import app.util.common.AppUtils;
import app.util.common.U;

import java.io.IOException;

import l.C;
import l.H;
import l.M;

/**
 * 拦截器,往请求头添加信息
 */
public class HeaderInterceptor implements C {
    public HeaderInterceptor(ApiClient client) {}

    @Override
    public M intercept(C.a_2 chain) throws IOException {
        H.a_2 requestBuilder = chain.request().b();
        // These fixed headers are added to every request. Numbers such as the version code are
        // sent as strings.
        requestBuilder.addHeader("appFrom", XqcApplication.instance.getString(R.string.app_from));
        requestBuilder.addHeader("appPName", AppUtils.getPackageName());
        requestBuilder.addHeader("appVCode", AppUtils.getVersionCode() + "");
        requestBuilder.addHeader("appVersion", AppUtils.getVersionName());
        requestBuilder.addHeader("osVersion", Build.VERSION.RELEASE);
        requestBuilder.addHeader("phoneModel", U.b());
        requestBuilder.addHeader("app_system", "android");
        // 加入user_id
        String user_id = UserPrefs.getInstance().store.getString("user_id", null);
        // When no user is stored, consId and key are left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(user_id)) {
            requestBuilder.addHeader("consId", user_id);
        }
        // 加入user_key
        String user_key = UserPrefs.getInstance().store.getString("user_key", null);
        if (!TextUtils.isEmpty(user_key)) {
            requestBuilder.addHeader("key", user_key);
        }
        return chain.proceed(requestBuilder.build());
    }
}
