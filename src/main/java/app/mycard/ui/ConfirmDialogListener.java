/*
 * Handler for the confirm and cancel buttons of the MyCardAddAc dialog. Confirm hands control to
 * MyCardAddAc.onDialogConfirm; cancel only dismisses the dialog the activity holds.
 */
package app.mycard.ui;

import app.client.core.base.dialog.ConfirmDialog;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardAddAc;

/**
 * Handles the confirm and cancel buttons of the add-card dialog.
 */
public class ConfirmDialogListener implements ConfirmDialog.ChargeCallback {

    public final MyCardAddAc activity;

    public ConfirmDialogListener(MyCardAddAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Whether the dialog closes on confirm is left to the activity.
        MyCardAddAc.onDialogConfirm(activity);
    }

    @Override
    public void onCancel() {
        MyCardAddAc.getConfirmDialog(activity).dismiss();
    }
}
