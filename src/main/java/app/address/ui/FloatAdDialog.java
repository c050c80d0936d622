/*
 * Shows an ad full-screen on a translucent colour background. Tapping the image opens NewsDetailAc
 * for the current adData, and the close icon dismisses the dialog. adData is read only when the
 * image is tapped, so a caller can set it after construction.
 */
package app.address.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ImageView;

import com.clou.ac.R;
import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;

import app.charging.model.AdInfo;

public class FloatAdDialog extends Dialog {
    public AdInfo adData;
    public ImageView adImage;

    public FloatAdDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.c_77000000);
        setContentView(R.layout.dialog_for_float_ad);
        getWindow().setDimAmount(0.0f);
        getWindow().setLayout(-1, -1);
        setCancelable(true);
        adImage = (ImageView) findViewById(R.id.iv_image);
        adImage.setOnClickListener(v -> {
            if (adData != null) {
                Context dialogContext = getContext();
                Integer infoType = adData.infoType;
                // A null infoType is passed as -1.
                NewsDetailAc.start(dialogContext, infoType == null ? -1 : infoType.intValue(), adData.infoId);
            }
        });
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(v -> dismiss());
        // This later call overrides the earlier setCancelable(true), so the back key does not
        // close the dialog; within this class, only the close icon dismisses it.
        setCancelable(false);
    }
}
