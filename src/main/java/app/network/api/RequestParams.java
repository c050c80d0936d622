/*
 * Builds a request parameter map pre-filled with app, device and session fields, and adds
 * validating put overloads that show a toast on bad input. A failed check sets flag. From then on
 * the overriding put(Object, Object) drops every later entry, so one invalid field leaves out the
 * rest.
 */
package app.network.api;

import android.os.Build;
import android.text.TextUtils;

import com.clou.ac.R;
import com.elnevik.xqc.XqcApp;

import com.elnevik.xqc.util.dataSave.UserMsgSF;
import app.util.common.AppUtils;
import app.util.ToastUtil;


import java.util.HashMap;
import java.util.regex.Pattern;

public class RequestParams extends HashMap {

    /**
     * Only the constructor's last line sets this back to false, so once set it stays set for the
     * life of the object.
     */
    public boolean flag = false; // flag == true 时，拒绝往 map 中 put 新元素

    public RequestParams() {
        super();
        // These puts go through the override below and succeed because the field initializer has
        // already set flag to false.
        put("appFrom", XqcApp.context.getString(R.string.app_from));
        put("appPName", AppUtils.getPackageName());
        put("appVCode", AppUtils.getVersionCode() + "");
        put("appVersion", AppUtils.getVersionName());
        put("osVersion", Build.VERSION.RELEASE);
        put("phoneModel", XqcApp.getPhoneModel());
        put("app_system", "android");
        // consId and key are added only when a user is saved, so a request without one carries
        // only the app and device fields.
        String userId = UserMsgSF.getInstance().getUserId();
        if (!TextUtils.isEmpty(userId))
            put("consId", userId);
        String userKey = UserMsgSF.getInstance().getUserKey();
        if (!TextUtils.isEmpty(userKey)) {
            put("key", userKey);
        }
        flag = false;
    }

    /**
     * @param key            参数名
     * @param value          参数值
     * @param msg            参数错误时，显示的错误信息
     * @param required       字段是否必填（自定义）
     * @param minLength      字符串最小长度（自定义）
     * @param maxLength      字符串最大长度（自定义）
     */
    public void put(String key, String value, String msg, Boolean required, Integer minLength, Integer maxLength) {
        // trim runs before the checks, so a null value throws NullPointerException and a value of
        // spaces only counts as empty.
        value = value.trim();
        // && binds tighter than ||, so only the first test depends on required. Example: with
        // minLength 6, an empty optional field fails (0 < 6), and " abc " trims to "abc", length
        // 3, which also fails.
        if (required != null && required && TextUtils.isEmpty(value)
                || (minLength != null && value.length() < minLength)
                || (maxLength != null && value.length() > maxLength)) {
            flag = true;
        }

        // If flag was set by an earlier field, this call shows its own toast and adds nothing,
        // even for a valid value. A valid empty optional value is skipped rather than stored.
        if (flag) {
            ToastUtil.show(TextUtils.isEmpty(msg) ? key + "字段内容不符合规则" : msg);
        } else if (!TextUtils.isEmpty(value)) {
            super.put(key, value);
        }
    }


    /**
     * @param key            参数名
     * @param value          参数值
     * @param msg            参数错误时，显示的错误信息
     * @param required       字段是否必填（自定义）
     * @param minLength      数值最小值（自定义）
     * @param maxLength      数值最大值（自定义）
     */
    public void put(String key, Double value, String msg, Boolean required, Double minLength, Double maxLength) {
        // A null value passes both range tests, so a null optional value is neither flagged nor
        // stored. With minLength 1.0, a value of 0.5 sets flag.
        if ((required != null && required && value == null)
                || (minLength != null && value != null && value < minLength)
                || ((maxLength) != null && value != null && value > maxLength)) {
            flag = true;
        }

        if (flag) {
            ToastUtil.show(TextUtils.isEmpty(msg) ? key + "字段内容不符合规则" : msg);
        } else if (value != null) {
            super.put(key, value);
        }
    }


    /**
     * @param key     参数名
     * @param value   参数值
     * @param msg     参数错误时，显示的错误信息
     * @param pattern 正则
     */
    public void put(String key, String value, String msg, String pattern) {
        // matches() requires the whole value to fit the regex. A null value throws
        // NullPointerException. On success the value goes through the override, so if flag was set
        // earlier it is dropped without a toast.
        if (Pattern.compile(pattern).matcher(value).matches())
            put(key, value);
        else {
            ToastUtil.show(TextUtils.isEmpty(msg) ? key + "字段内容不符合规则" : msg);
            flag = true;
        }
    }

    @Override
    public Object put(Object key, Object value) {
        if (!flag) {
            return super.put(key, value);
        }

        // HashMap also returns null for a new key, so the return value cannot tell a refused put
        // from a fresh insert.
        return null;
    }
}
