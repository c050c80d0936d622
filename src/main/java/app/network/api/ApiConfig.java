/*
 * Holds the selectable API base URLs and fixes serverUrl and agreementUrl in static initializers
 * on first class load. serverUrl is a non-final public static, so assigning it later changes what
 * is read afterwards.
 */
package app.network.api;

import android.text.TextUtils;

import com.clou.ac.R;
import com.elnevik.xqc.XqcApp;

import app.prefs.ServerSetPrefs;
import app.util.common.AppUtils;

public class ApiConfig {
    /**
     * serverUrl picks entries 0 and 3 by position, so inserting or removing an entry before index
     * 3 changes which URL each build uses.
     */
    public static final String[] apiUrls = {
            "http://203.0.113.10:8004/api/",
            "http://10.13.3.12:8004/api/",
            "http://10.13.3.89:7031/api/",
            "https://app.service.example/v3/api/", // 正式环境
            "http://10.13.240.48:7031/api/",
            "http://10.13.3.106:7031/api/",
            "http://10.13.240.52:7031/api/",
            "http:/10.13.240.41:7031/api/",
    };

    /**
     * Built once when the class loads, so XqcApp.context must already be set. The result
     * ends with "/" after the app_from value.
     */
    public static final String agreementUrl = new StringBuilder("http://www.service.example/agreement/")
            .append(XqcApp.context.getString(R.string.app_from))
            .append("/").toString();

    // 调试包优先使用保存的服务器地址，未保存时取第一个地址；正式包使用正式环境
    public static String serverUrl = AppUtils.isDebugMode()
            ? (TextUtils.isEmpty(ServerSetPrefs.getInstance().store.getString("server_url", null)) ? apiUrls[0] : ServerSetPrefs.getInstance().store.getString("server_url", null))
            : apiUrls[3];
}
