/*
 * Dialog showing a fixed scan-card explanation that closes when its OK button is pressed. The
 * constructor sets the window background, the content and the click handler, so a caller only
 * needs show().
 */
package com.elnevik.xqc.main.tabMine._myCard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;

import com.elnevik.xqc.R;

public class ScanCardDescDialog extends Dialog{


    public ScanCardDescDialog(@NonNull Context context) {
        super(context);

        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.my_card_scan_desc_dialog);
        // Must run after setContentView, because findViewById searches the layout set there.
        init();
    }

    private void init() {
        findViewById(R.id.bt_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanCardDescDialog.this.dismiss();
            }
        });
    }
}
