/*
 * Confirm and cancel handler for the unbind dialog on the card list. Confirming sends the unbind
 * for one card through MyCardListAc.unbindCard; cancelling only closes the dialog.
 */
package app.mycard.ui;

import app.client.core.base.dialog.ConfirmDialog;
import model.card.CardInfo;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardListAc;

/**
 * Runs the unbind request on confirm, dismisses the dialog on cancel.
 */
public class CardUnbindConfirmListener implements ConfirmDialog.ChargeCallback {
    /**
     * Gives access to the list activity, which owns the dialog and the unbind call.
     */
    public final CardItemActionListener listener;
    public final int position;
    public final CardInfo cardItem;

    public CardUnbindConfirmListener(CardItemActionListener listener, int i, CardInfo cardItem) {
        this.listener = listener;
        this.position = i;
        this.cardItem = cardItem;
    }

    @Override
    public void onConfirm() {
        // Both the row position and the card id are passed, so the activity can send the request
        // by id and then update that row.
        MyCardListAc.unbindCard(listener.activity, position, cardItem.cardId);
    }

    @Override
    public void onCancel() {
        // The dialog is the one held by the activity reached through the action listener.
        listener.activity.confirmDialog.dismiss();
    }
}
