/*
 * Network callback for approving one row of the MyCardListAc list. On success it sets the state id
 * of the card at the stored position to "1" and asks the adapter to redraw. Failures are ignored,
 * so the row keeps its old state.
 */
package app.mycard.ui;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.model.ResultBean;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

/**
 * Sets the card's state to "1" in the list after a successful request.
 */
public class CardApproveCallback implements ResultCallback {

    public final MyCardListAc activity;
    /**
     * Adapter index taken when the request was sent, used to find the card again when the answer
     * arrives.
     */
    public final int position;

    public CardApproveCallback(MyCardListAc activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(Object result) {
        ResultBean bean = (ResultBean) result;

        //更新链表中的那个对象
        if (MyCardListAc.getAdapter(activity) != null
                && MyCardListAc.getAdapter(activity).dataList != null
                && MyCardListAc.getAdapter(activity).dataList.size() > position
                && MyCardListAc.getAdapter(activity).dataList.get(position).cardStateDict != null) {
            // Reached only when the adapter, its list, an entry at this index and that entry's
            // state object all exist. For example, a position of 5 with only 3 loaded cards skips
            // the update instead of throwing.
            MyCardListAc.getAdapter(activity).dataList
                    .get(position).cardStateDict.id = "1";
        }

        // The redraw shows the changed state, because the CardInfo in the list was edited in place
        // rather than replaced.
        MyCardListAc.getAdapter(activity).notifyDataSetChanged();

    }

    @Override
    public void onFailure(ApiError error) {

    }
}
