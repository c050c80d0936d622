/*
 * Prompt-dialog callback for the card-ID scan screen. On confirm it gives the activity's scanner
 * the result callback the activity holds, so scan results reach the activity only after the prompt
 * is accepted.
 */
package app.mycard.ui;

import app.ui.dialog.PromptDialog;
import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardScanCardIDAc;

/**
 * Sets the scanner's result callback when the prompt is confirmed.
 */
public class ScanCardIdCallback implements PromptDialog.PromptCallback {

    public final MyCardScanCardIDAc activity;

    public ScanCardIdCallback(MyCardScanCardIDAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {

        // The callback is fetched through the activity's static accessor each time rather than
        // stored here.
        activity.scanner.setResultCallBack(MyCardScanCardIDAc.getResultCallBack(activity));
    }

}
