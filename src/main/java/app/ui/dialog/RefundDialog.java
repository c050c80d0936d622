/*
 * Non-cancelable refund dialog with two image buttons. RefundLeftListener and RefundRightListener
 * each act through callback and then dismiss this dialog. Both cast callback to RefundNewBinder,
 * so the stored callback must be that type for the buttons to reach the activity.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

//~ 退款页面弹出框！
public class RefundDialog extends Dialog {

    public ImageView ivleft;
    public ImageView ivright;
    public RefundCallback callback;

    public RefundDialog(Context context) {
        super(context);
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_refund);
        // Back cannot close the dialog, so one of the two buttons must be used.
        setCancelable(false);
        ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
        TextView tvMsg = (TextView) findViewById(R.id.tv_msg);
        ivleft = (ImageView) findViewById(R.id.tv_left);
        ivright = (ImageView) findViewById(R.id.tv_right);
        ivleft.setOnClickListener(new RefundLeftListener(this));
        ivright.setOnClickListener(new RefundRightListener(this));
    }

    public static RefundCallback getCallback(RefundDialog refundDialog) {
        return refundDialog.callback;
    }

    public interface RefundCallback {

    }
}
