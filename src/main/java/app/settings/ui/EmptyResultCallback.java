/*
 * Result callback for a user info update. On success it casts the result to ResultBean and shows a
 * toast; failures are ignored and the activity argument is not kept.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.network.error.ApiError;
import app.network.api.ResultCallback;
import app.model.ResultBean;
import app.util.ToastUtil;

public class EmptyResultCallback implements ResultCallback {
    public EmptyResultCallback(UserInfoAc activity) {
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean m = (ResultBean) result;

        ToastUtil.show("");
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
