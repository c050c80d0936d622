/*
 * Non-cancelable first-run dialog with a scrollable message and links to the privacy and agreement
 * pages. The link listeners reach its context through contextOf, and the button listeners reach
 * its callback through getCallback. Those listeners cast the callback to StartPrivacyCallback, so
 * whatever is stored in callback must be of that type.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

//~ 第一次启动程序弹出隐私政策弹出框！需要确认同意！
public class FirstRunDialog extends Dialog {

    public Context context;
    public TextView tvMsg;
    public TextView leftButton;
    public TextView rightButton;
    public TextView external;
    public TextView userButton;

    /**
     * Read by the confirm and exit listeners through getCallback.
     */
    public FirstRunCallback callback;

    public FirstRunDialog(Context context) {
        super(context);
        this.context = context;
        // The window feature is requested before setContentView, as Dialog requires.
        requestWindowFeature(1);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_firstrun);
        // Back cannot close the dialog, so the user must make a choice.
        setCancelable(false);
        ImageView imageView = (ImageView) findViewById(R.id.iv_icon);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        leftButton = (TextView) findViewById(R.id.tv_left);
        rightButton = (TextView) findViewById(R.id.tv_right);
        external = (TextView) findViewById(R.id.tv_external);
        userButton = (TextView) findViewById(R.id.tv_user);
        // Lets a long message scroll inside its text view.
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        external.setOnClickListener(new PrivacyLinkListener(this));
        userButton.setOnClickListener(new AgreementLinkListener(this));
    }

    public static Context contextOf(FirstRunDialog firstRunDialog) {
        return firstRunDialog.context;
    }

    public static FirstRunCallback getCallback(FirstRunDialog firstRunDialog) {
        return firstRunDialog.callback;
    }

    /**
     * Empty marker type; the button listeners cast it to StartPrivacyCallback.
     */
    public interface FirstRunCallback {
    }
}
