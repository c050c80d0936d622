package app.mycard.ui;

import ui.card.adapter.CardListAdapter;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

/**
 * Receives card item actions from the list adapter.
 */
public class CardItemActionListener implements CardListAdapter.OnCardActionListener {
    public final MyCardListAc activity;

    public CardItemActionListener(MyCardListAc activity) {
        this.activity = activity;
    }

}
