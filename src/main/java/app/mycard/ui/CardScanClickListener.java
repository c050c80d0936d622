/*
 * Handles clicks on the card-scan screen: the title bar closes the activity, and the check box
 * switches the camera flash.
 */
package app.mycard.ui;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardScanCardIDAc;

public class CardScanClickListener implements View.OnClickListener {
    public final MyCardScanCardIDAc activity;

    public CardScanClickListener(MyCardScanCardIDAc myCardScanCardIDAc) {
        this.activity = myCardScanCardIDAc;
    }

    @Override
    public void onClick(View v) {
        if (v == activity.titleBar) {
            activity.finish();
        } else if (v == activity.checkBox) {
            // The flash follows the check box's state after the click, so a checked box turns it
            // on and an unchecked one turns it off.
            activity.cameraView.setFlashOn(activity.checkBox.isChecked());
        }

    }
}
