/*
 * Draws an image span centered vertically in its text line and reserves enough line height for it.
 * getSize widens the font metrics so the line is as tall as the drawable. draw then shifts the
 * drawable down by half the spare space between the line's top and bottom.
 */
package app.address.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x, int top,
                     int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // 圖片在行高內垂直居中
        canvas.translate(x, (bottom - top - b.getBounds().bottom) / 2 + top);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            // 文字高度
            int fontHeight = fmPaint.bottom - fmPaint.top;
            // 圖片高度
            int drHeight = rect.bottom - rect.top;
            // Splits the drawable height around the middle of the text. With drHeight 40 and
            // fontHeight 20, top = 20 - 5 = 15 and bottom = 20 + 5 = 25, so ascent -25 and descent
            // 15 span 40 pixels, the drawable height up to integer rounding.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The metrics change only when fm is non-null; the advance width reported is the right
        // edge of the drawable's bounds.
        return rect.right;
    }


}
