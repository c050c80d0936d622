/*
 * Shows a scanned card number for correction, starting the scanner as soon as the views are bound.
 * The scanner's string fills the code view, and onActivityResult uses the scanned flag to decide
 * whether a cancelled scan closes the screen. The user can confirm, which returns the current text
 * to the caller under the same extra key; rescan, which repeats the same request; or go back. The
 * code view's resume and pause follow this activity's lifecycle.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabMine.view_holder.VerificationCodeView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_my_scan_cardidresult)
public class MyCardScanCardIDResultAc extends BaseAc {

    @ViewById
    protected VerificationCodeView icv;
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    private LinearLayout content;
    /**
     * Set after the first accepted scan and never reset, so a later cancelled rescan keeps the
     * earlier value instead of closing the screen.
     */
    private boolean scanned;

    /**
     * Request code for both the first scan and every rescan; onActivityResult ignores any other
     * code.
     */
    public static final int TOSCARNNING = 200;
    /**
     * Extra key used both to read the scanner's result and to hand the confirmed number back to
     * the caller, so both sides must use this constant.
     */
    public static final String TOSCARNNINGRESULT = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("HandlerLeak")
    @AfterViews
    protected void init() {

        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText("卡号校正");

        // Started from init rather than a click, so the scanner opens on top of this screen right
        // away.
        Intent intent = new Intent(this, MyCardScanCardIDAc.class);
        startActivityForResult(intent, TOSCARNNING);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TOSCARNNING) {
            if (resultCode == Activity.RESULT_OK) {

                // An OK result without this extra closes the screen, even if an earlier scan
                // succeeded.
                if (data == null || data.getExtras() == null || !data.getExtras().containsKey(TOSCARNNINGRESULT)) {
                    finish();
                } else {
                    String resultString = data.getStringExtra(TOSCARNNINGRESULT);
                    icv.setEditeText(resultString);
                    scanned = true;
                }

            } else if (!scanned) {
                // A cancelled first scan leaves nothing to correct, so the screen closes; after a
                // successful scan the old value stays.
                finish();
            }
        }
    }


    @Click({R.id.bt_scarn_confirm, R.id.bt_scarnAgain, R.id.iv_left})
    public void onClick(View view) {

        if (view.getId() == R.id.bt_scarn_confirm) {
            Intent intent = new Intent();
            // Returns whatever the code view holds now, including the user's edits, not the raw
            // scan.
            intent.putExtra(TOSCARNNINGRESULT, icv.getEditeText());
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.bt_scarnAgain) {
            Intent intent = new Intent(this, MyCardScanCardIDAc.class);
            startActivityForResult(intent, TOSCARNNING);
        } else if (view.getId() == R.id.iv_left) {
            finish();
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        icv.workOnResum();
    }

    @Override
    protected void onPause() {
        super.onPause();
        icv.sleepOnPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    public static void launchAc(Activity ac, int requestCode) {
        // Targets the generated AndroidAnnotations subclass, which performs the view injection and
        // click binding.
        Intent intent = new Intent(ac, MyCardScanCardIDResultAc_.class);
        ac.startActivityForResult(intent,requestCode);
    }
}
