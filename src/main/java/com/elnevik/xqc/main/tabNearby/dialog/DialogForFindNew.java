/*
 * Popup that shows an image sized 270 dp wide, with a detail button and a close button that
 * appears after two seconds. Callers get an instance from getInstance and call setVaues. That call
 * sizes and loads the image, wires up the detail button and shows the dialog.
 */
package com.elnevik.xqc.main.tabNearby.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabFind.activity.FindDetailAc;
import com.elnevik.xqc.main.tabNearby.bean.ResWindowFindBean;
import com.elnevik.xqc.util.http.DisplayImgUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

public class DialogForFindNew extends Dialog{
    private Context context;

    private ImageView iv_img;
    private ImageView iv_close;

    private DialogForFindNew(@NonNull Context context) {
        super(context);

        this.context = context;

        // Must come before setContentView, which is why it runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty BitmapDrawable draws nothing, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(R.layout.dialog_for_find_new);

        iv_img = (ImageView) findViewById(R.id.iv_img);
        iv_close = (ImageView) findViewById(R.id.iv_close);


        setCancelable(true);
    }

    public static DialogForFindNew getInstance(Context context){
        DialogForFindNew dialog;

        dialog = new DialogForFindNew(context);

        return dialog;
    }

    public void setVaues(final ResWindowFindBean findBean){
        int imgWidth = UtilMethod.dp2px(context, 270);
        // Height keeps the source aspect ratio at a width of 270; for example, width 540 and
        // height 720 give 720 / 2.0 = 360 before dp conversion. Width must not be zero.
        int imgHeight = (int) (findBean.height / (findBean.width /270D));
        imgHeight = UtilMethod.dp2px(context, imgHeight);

        ViewGroup.LayoutParams params = iv_img.getLayoutParams();
        params.width = imgWidth;
        params.height = imgHeight;
        DisplayImgUtil.displayImg(context, iv_img, findBean.pic);

        findViewById(R.id.bt_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindDetailAc.launchActivity(context, findBean.infoType, findBean.infoId);
                dismiss();
            }
        });

        show();


        // Until the close button appears, the dialog can be left through the detail button or the
        // back key.
        iv_close.postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_close.setVisibility(View.VISIBLE);
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        }, 2000);
    }
}
