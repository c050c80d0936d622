/*
 * Network callback for rejecting the card shown on MyCardDetailAc. On success it sets the card's
 * state id to "2", redraws the state and marks the activity result as OK. Failures change nothing.
 */
package app.mycard.ui;

import android.app.Activity;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.model.ResultBean;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardDetailAc;

/**
 * Sets the card state to "2" after a successful request.
 */
public class CardRejectedCallback implements ResultCallback {

    public final MyCardDetailAc activity;

    public CardRejectedCallback(MyCardDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean bean = (ResultBean) result;

        // Edits the activity's own card object, so refreshCardState, called next, shows the new
        // value.
        MyCardDetailAc.getCardInfo(activity).cardStateDict.id = "2";
        MyCardDetailAc.refreshCardState(activity);
        // RESULT_OK tells the activity that started this screen, once it finishes, that the card
        // changed.
        activity.setResult(Activity.RESULT_OK);
    }

    @Override
    public void onFailure(ApiError error) {

    }
}
