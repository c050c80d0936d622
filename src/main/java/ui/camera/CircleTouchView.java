/*
 * A text view that never takes touches and can draw a filled black circle in its centre.
 */
package ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.elnevik.xqc.Util.ViewGroup.MyTextViewForBigNum;

public class CircleTouchView extends MyTextViewForBigNum {
    public float radius;
    public boolean visible;

    public CircleTouchView(Context context) {
        super(context, null, 0);
    }

    public void showCircle(float radius) {
        visible = true;
        // A radius of 0 means a quarter of the width, by integer division: a width of 200 gives
        // 50.
        if (radius == 0) {
            radius = this.getWidth() / 4;
        }
        this.radius = radius;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets every touch pass through to the views underneath.
        return false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The circle stays hidden until showCircle is called, since visible starts false.
        if (visible) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xff000000);
            paint.setStyle(Paint.Style.FILL);

            canvas.drawCircle(this.getWidth() / 2, this.getHeight() / 2, radius, paint);
        }
    }
}
