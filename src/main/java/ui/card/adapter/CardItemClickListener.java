/*
 * Handles a tap on a card's status icon by opening the activity's confirm dialog for that card.
 * The row position comes from the icon's tag, and the card is read from the activity's adapter
 * list. State "1" asks to report the card lost, with CardUnbindConfirmListener; state "2" asks to
 * reactivate it, with CardDeleteConfirmListener; any other state does nothing.
 */
package ui.card.adapter;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

import app.mycard.ui.CardDeleteConfirmListener;
import app.mycard.ui.CardItemActionListener;
import app.mycard.ui.CardUnbindConfirmListener;
import model.card.CardInfo;

public class CardItemClickListener implements View.OnClickListener {
    public final CardListAdapter adapter;

    public CardItemClickListener(CardListAdapter cardListAdapter) {
        this.adapter = cardListAdapter;
    }

    @Override
    public void onClick(View v) {
        // The tag is the row position that CardListAdapter.bindView stores on the icon.
        int position = (Integer) v.getTag();
        CardListAdapter.OnCardActionListener listener = adapter.listener;
        if ( listener == null) {
            return;
        }

        // The cast only works when the adapter's listener is a CardItemActionListener, which is
        // what gives access to the activity.
        CardItemActionListener cardItemActionListener = (CardItemActionListener) listener;

        // Guards against a missing adapter or list and a position past the end, as after the list
        // shrinks.
        if (MyCardListAc.getCardAdapter(cardItemActionListener.activity) == null || MyCardListAc.getCardAdapter(cardItemActionListener.activity).dataList == null ||
                MyCardListAc.getCardAdapter(cardItemActionListener.activity).dataList.size() <= position){
            return;
        }

        CardInfo info = MyCardListAc.getCardAdapter(cardItemActionListener.activity).dataList.get(position);
        if (info == null) {
            return;
        }

        //1 正常；
        //2 挂失
        // 挂失卡
        if ("1".equals(info.cardStateDict.id)) {
            cardItemActionListener.activity.confirmDialog.setConfirmText("确定挂失");
            // Card numbers are grouped in fours with two tabs after each group: "12345678" becomes
            // "1234\t\t5678\t\t".
            cardItemActionListener.activity.confirmDialog.messageView.setText(new StringBuilder("您正在挂失卡片\n").append(info.cardId.replaceAll("(.{4})", "$1\t\t")).toString());
            // Each click replaces the dialog's confirm listener, so confirming acts on the card
            // tapped last.
            cardItemActionListener.activity.confirmDialog.confirmListener = new CardUnbindConfirmListener(cardItemActionListener, position, info);
            cardItemActionListener.activity.confirmDialog.show();
        } else if ("2".equals(info.cardStateDict.id)) {
            // 挂失卡激活
            cardItemActionListener.activity.confirmDialog.setConfirmText("确定激活");
            // Only this branch sets the cancel text; the loss branch keeps whatever cancel text
            // the dialog already has.
            cardItemActionListener.activity.confirmDialog.setCancelText("取消");
            cardItemActionListener.activity.confirmDialog.messageView.setText(new StringBuilder("您正在激活卡片\n").append(info.cardId.replaceAll("(.{4})", "$1\t\t")).toString());
            cardItemActionListener.activity.confirmDialog.confirmListener = new CardDeleteConfirmListener(cardItemActionListener, position, info);
            cardItemActionListener.activity.confirmDialog.show();
        }
    }
}
