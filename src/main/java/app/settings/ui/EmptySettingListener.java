/*
 * Result callback whose success and failure handlers both do nothing; the SettingAc passed to the
 * constructor is not kept.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.SettingAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;

/**
 * 空实现的设置请求回调
 */
public class EmptySettingListener implements ResultCallback<Object> {
    public EmptySettingListener(SettingAc activity) {}

    @Override
    public void onFailure(ApiError error) { }

    @Override
    public void onSuccess(Object data) { }
}
