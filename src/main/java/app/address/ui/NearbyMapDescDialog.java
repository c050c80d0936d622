/*
 * Shows the nearby map description layout in a dialog with no title, no dimming and a transparent
 * window background. The back key cancels it, and the close icon dismisses it through
 * CloseClickListener.
 */
package app.address.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.clou.ac.R;

public class NearbyMapDescDialog extends Dialog {
    public NearbyMapDescDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_nearby_map_desc);
        getWindow().setDimAmount(0.0f);
        setCancelable(true);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new CloseClickListener(this));
    }
}
