/*
 * Network callback for one page of the card list. It either replaces the adapter's list or appends
 * to it, depending on the offset that was requested. In both the success and the failure path it
 * ends the list's loading state and calls sl_refresh.d(). CardListRefreshListener supplies the
 * offsets.
 */
package app.mycard.ui;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import ui.card.adapter.CardListAdapter;
import model.card.CardInfo;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

import java.util.ArrayList;

/**
 * Fills the card list with a loaded page.
 */
public class CardListLoadCallback implements ResultCallback {

    public final MyCardListAc activity;
    /**
     * Offset the request started from, not a page number: 0 means a reload from the start, and
     * anything else is the number of cards already shown.
     */
    public final int page;

    public CardListLoadCallback(MyCardListAc activity, int offset) {
        this.activity = activity;
        this.page = offset;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<CardInfo> resultList = (ArrayList<CardInfo>) result;

        // Called before the null check, so the refresh layout is updated even when no list came
        // back.
        activity.sl_refresh.d();

        if (resultList != null) {
            // A short page takes the first branch and a full page the second. For example, with a
            // page size of 10, 7 results call c() and 10 results call b().
            if (MyCardListAc.getPageSize(activity) > resultList.size()) {
                //判断是否 还有更多 了
                activity.sl_refresh.c();
            } else {
                activity.sl_refresh.b();
            }

            // Offset 0 clears the old cards first so a reload does not duplicate them; any other
            // offset appends after the cards already shown.
            if (page == 0) {
                CardListAdapter adapter = MyCardListAc.getAdapter(activity);
                adapter.dataList.clear();

                adapter.dataList.addAll(resultList);

                adapter.notifyDataSetChanged();
            } else {
                CardListAdapter adapter = MyCardListAc.getAdapter(activity);
                adapter.dataList.addAll(resultList);
                adapter.notifyDataSetChanged();
            }
        }

        // Runs for null results too, so the list always leaves its loading state.
        activity.lv_card.onLoadFinished();
    }

    @Override
    public void onFailure(ApiError error) {
        // On failure the list is left as it was, but loading is still ended on both widgets.
        activity.sl_refresh.d();
        activity.lv_card.onLoadFinished();

    }
}
