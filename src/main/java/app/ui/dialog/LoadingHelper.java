/*
 * A two-button dialog built from the dialog_confirm layout. The constructor removes the title bar,
 * gives the window a drawable with no bitmap as background, turns off cancelling, and wires the
 * left button to cancel and the right button to confirm. Each button closes the dialog before
 * calling back. listener() prefers callback and falls back to confirmListener, so a click reaches
 * only one of the two fields. Setters change the title and button texts after construction.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.clou.ac.R;

/**
 * 通用双按钮确认框：确认与取消都回调 ChargeCallback 后关闭
 */
public class LoadingHelper extends Dialog {

    public interface ChargeCallback {
        void onConfirm();

        void onCancel();
    }

    public TextView titleView;
    public TextView messageView;
    public TextView descView;
    public ImageView imageView;
    public ImageView iconView;
    public TextView leftView;
    public TextView rightView;
    /** 两个名字指同一个回调，先用 callback */
    public ChargeCallback callback;
    public ChargeCallback confirmListener;

    public LoadingHelper(Context context) {
        super(context);
        // requestWindowFeature must run before setContentView; calling it after content is added
        // makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_confirm);
        // With cancelling off, the back key and touches outside the dialog do not close it; only
        // the buttons or a direct dismiss call do.
        setCancelable(false);
        titleView = (TextView) findViewById(R.id.tv_title);
        messageView = (TextView) findViewById(R.id.tv_msg);
        descView = (TextView) findViewById(R.id.tv_desc);
        // imageView and iconView are assigned the same ImageView.
        imageView = iconView = (ImageView) findViewById(R.id.iv_icon);
        leftView = (TextView) findViewById(R.id.tv_left);
        rightView = (TextView) findViewById(R.id.tv_right);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before the callback, so a callback that shows this dialog again is not
                // undone by a dismiss that runs afterwards.
                dismiss();
                if (listener() != null) {
                    listener().onCancel();
                }
            }
        });
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener() != null) {
                    listener().onConfirm();
                }
            }
        });
    }

    private ChargeCallback listener() {
        // callback wins whenever it is set. For example, with both fields set, the right button
        // runs only callback.onConfirm.
        return callback != null ? callback : confirmListener;
    }

    /**标题，空时不显示*/
    public void setTitleText(String title) {
        titleView.setText(title);
        // A null or empty title hides the view; setting a non-empty title later shows it again.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**确认按钮文字，空时保留默认*/
    public void setButtonText(String text) {
        // Delegates to setRightButton, so a null or empty text keeps the button's current text.
        setRightButton(text);
    }

    public void setLeftButton(String text) {
        if (!TextUtils.isEmpty(text)) {
            leftView.setText(text);
        }
    }

    public void setRightButton(String text) {
        if (!TextUtils.isEmpty(text)) {
            rightView.setText(text);
        }
    }
}
