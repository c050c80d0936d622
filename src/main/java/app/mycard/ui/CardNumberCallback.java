/*
 * Network callback for MyCardAddAc that, after a successful request, shows a toast and passes the
 * card number from the input field to handleCardNumber. Failures are ignored.
 */
package app.mycard.ui;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;
import app.model.ResultBean;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;

/**
 * Passes the entered card number on after a successful request.
 */
public class CardNumberCallback implements ResultCallback {

    public final MyCardAddAc activity;

    public CardNumberCallback(MyCardAddAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean bean = (ResultBean) result;

        ToastUtil.show("");
        // The field is read when the response arrives, so any edits made while waiting are what
        // get passed on.
        activity.handleCardNumber(activity.et_card_num.getText().toString());
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
