/*
 * Result callback that delivers a MemberInfo to MyFm. Both outcomes call finishRefresh on
 * smart_rl_. On success the info is also stored on the fragment before MyFm.updateUserInfo runs
 * with it.
 */
package app.tabmy.adapter;

import com.elnevik.xqc.TabMy.Index.Activity.MyFm;

import app.model.info.MemberInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

public class MyFmDataCallback implements ResultCallback {

    public final MyFm fragment;

    public MyFmDataCallback(MyFm myFm) {
        this.fragment = myFm;
    }

    @Override
    public void onSuccess(Object o) {
        MemberInfo memberInfo = (MemberInfo) o;
        fragment.smart_rl_.finishRefresh();
        fragment.info = memberInfo;
        MyFm.updateUserInfo(fragment, memberInfo);
    }

    @Override
    public void onFailure(ApiError apiError) {
        fragment.smart_rl_.finishRefresh();
    }
}
