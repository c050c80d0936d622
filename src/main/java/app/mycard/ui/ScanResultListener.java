/*
 * Returns a scanned card ID to the calling screen as an OK result and closes the scanning
 * activity.
 */
package app.mycard.ui;

import android.app.Activity;
import android.content.Intent;

import com.elnevik.xqc.TabMy.ModuleCard.Activity.MyCardScanCardIDAc;
import com.elnevik.xqc.TabMy.ModuleCard.ViewGroup.ScanCardIDCameraView;

public class ScanResultListener implements ScanCardIDCameraView.OnScanResultListener {
    public final MyCardScanCardIDAc activity;

    public ScanResultListener(MyCardScanCardIDAc myCardScanCardIDAc) {
        this.activity = myCardScanCardIDAc;
    }

    @Override
    public void onResult(String data) {
        Intent intent = new Intent();
        intent.putExtra("", data);
        // The caller receives RESULT_OK with the scanned text as an extra, then the activity
        // finishes at once.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
