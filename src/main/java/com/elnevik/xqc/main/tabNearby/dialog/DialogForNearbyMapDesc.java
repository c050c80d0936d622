/*
 * Info dialog with no title and an empty window background, built entirely in the constructor; its
 * close icon dismisses it and the back key cancels it.
 */
package com.elnevik.xqc.main.tabNearby.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.elnevik.xqc.R;

public class DialogForNearbyMapDesc extends Dialog {

    public DialogForNearbyMapDesc(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_nearby_map_desc);

        // A dim amount of 0 leaves the screen behind the dialog undarkened.
        getWindow().setDimAmount(0);

        setCancelable(true);



        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
