/*
 * Serializable snapshot of the app, the device and the stored user identity. Every field is filled
 * by its initializer, so the values are those present when the object is built.
 */
package app.model;

import android.os.Build;

import com.clou.ac.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.util.dataSave.UserMsgSF;

import app.util.common.AppUtils;

import java.io.Serializable;

public class AppInfo implements Serializable {
    /**
     * Requires XqcApp.instance to be set before any AppInfo is built.
     */
    public String appFrom = XqcApp.instance.getString(R.string.app_from);
    public String appPName = AppUtils.getPackageName();
    public String appVCode = AppUtils.getVersionCode() + "";
    public String appVersion = AppUtils.getVersionName();
    public String osVersion = Build.VERSION.RELEASE;
    public String phoneModel = XqcApp.getPhoneModel();
    public String app_system = "android";
    /**
     * consId and key come from stored user data, so they hold whatever was last saved.
     */
    public String consId = UserMsgSF.getInstance().getUserId();
    public String key = UserMsgSF.getInstance().getUserKey();
}
