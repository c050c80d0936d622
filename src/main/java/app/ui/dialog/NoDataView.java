/*
 * Placeholder for empty content that inflates the no-data background layout into itself and lets
 * callers swap its image and message.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clou.ac.R;

//~ Nodata View
public class NoDataView extends RelativeLayout {

    public ImageView ivNodata;
    public TextView tvNodata;

    public NoDataView(Context context) {
        super(context, null, 0);
        // With attachToRoot true, the layout becomes a child of this view, so the lookups below
        // search that subtree.
        View nodataView = LayoutInflater.from(getContext()).inflate(R.layout.view_no_data_background, this, true);
        ivNodata = (ImageView) nodataView.findViewById(R.id.iv_nodata);
        tvNodata = (TextView) nodataView.findViewById(R.id.tv_nodata);
    }

    /**
     * Takes a drawable resource id.
     */
    public void setNodataImage(int i) {
        ivNodata.setImageResource(i);
    }

    public void setNodataText(String str) {
        tvNodata.setText(str);
    }
}
