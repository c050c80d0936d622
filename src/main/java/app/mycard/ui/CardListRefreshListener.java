/*
 * Pull-to-refresh and load-more handler for the card list. It asks MyCardListAc.loadCards for
 * offset 0 on refresh. On load-more it asks for the current number of cards, which
 * CardListLoadCallback then appends.
 */
package app.mycard.ui;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Reloads the list from the start, or loads more from the current list size.
 */
public class CardListRefreshListener implements OnRefreshLoadMoreListener {

    public final MyCardListAc activity;

    public CardListRefreshListener(MyCardListAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Offset 0 makes the load callback clear the list before adding the results.
        MyCardListAc.loadCards(activity, 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (MyCardListAc.getAdapter(activity) != null && MyCardListAc.getAdapter(activity).dataList != null) {
            // The offset is the number of cards already shown. For example, with 20 loaded the
            // request starts at 20, and the next results are appended after them.
            MyCardListAc.loadCards(activity, MyCardListAc.getAdapter(activity).dataList.size());
        } else {
            // With no adapter or list there is nothing to append to, so load-more falls back to a
            // full reload.
            MyCardListAc.loadCards(activity, 0);
        }
    }
}
