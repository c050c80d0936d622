package app.mycard.ui;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.e_2;

/**
 * Reloads the list from the start, or loads more from the current list size.
 */
public class CardListRefreshListener implements e_2 {

    public final MyCardListAc activity;

    public CardListRefreshListener(MyCardListAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        MyCardListAc.loadCards(activity, 0);
    }

    @Override
    public void b(i_2 refreshLayout) {
        if (MyCardListAc.getAdapter(activity) != null && MyCardListAc.getAdapter(activity).dataList != null) {
            MyCardListAc.loadCards(activity, MyCardListAc.getAdapter(activity).dataList.size());
        } else {
            MyCardListAc.loadCards(activity, 0);
        }
    }
}
