/*
 * Footer view for a list that inflates the no-data bottom layout into itself and can push its text
 * down by a top margin passed to the constructor.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clou.ac.R;

//~ ListView 底部 Item 提示框
public class BottomHintView extends RelativeLayout {

    public int topMargin;

    public BottomHintView(Context context, int i) {
        super(context, null, 0);
        topMargin = -1;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_no_data_bottomview, this, true).findViewById(R.id.tv_bctext)).getLayoutParams();
        // -1 leaves the layout's own margins alone. Any other value, for example 40, becomes the
        // text's top margin in pixels, and the value is kept in topMargin either way.
        if (i != -1) {
            layoutParams.setMargins(0, i, 0, 0);
        }
        topMargin = i;
    }
}
