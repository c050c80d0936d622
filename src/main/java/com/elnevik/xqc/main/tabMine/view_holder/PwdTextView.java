/*
 * A text cell that can draw a filled dot of a given radius at its centre, over its normal text.
 * drawPwd turns the dot on and clearPwd turns it off, and each forces a redraw.
 */
package com.elnevik.xqc.main.tabMine.view_holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 验证码的一格：密码模式下画一个圆点代替文字
 */
public class PwdTextView extends TextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean hasPwd;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void drawPwd(float radius) {
        this.radius = radius;
        hasPwd = true;
        invalidate();
    }

    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasPwd) {
            // The dot takes the current text colour, so it follows the text's colour state
            // changes.
            paint.setColor(getCurrentTextColor());
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
