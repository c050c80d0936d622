/*
 * Displays one surrounding-facility item as an icon and a caption: the constructor inflates the
 * layout into this LinearLayout, and setData fills both views from a PeripheryPoi.
 */
package app.address.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clou.ac.R;

import app.charging.model.PeripheryPoi;

public class FeatureItemView extends LinearLayout {

    public TextView titleText;//文字
    public ImageView iconView;//图标

    public FeatureItemView(Context context) {
        super(context, null, 0);
        initViews(context);
    }

    public void initViews(Context context) {
        // With attachToRoot true the inflated layout becomes a child of this view and the call
        // returns this view, so both lookups search the inflated children.
        final View view = LayoutInflater.from(context).inflate(R.layout.featrue_tv, this, true);
        titleText = (TextView) view.findViewById(R.id.iv_text);
        iconView = (ImageView) view.findViewById(R.id.iv_icon);
    }

    public void setData(PeripheryPoi data) {
        //加载图标
        final String url = data.picUrl;
        String title = data.desc;
        // A null or empty URL loads the bundled default icon directly; otherwise Glide falls back
        // to the same icon when the URL fails to load.
        if (TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(R.mipmap.activity_ico_new).into(iconView);
        } else {
            Glide.with(getContext()).load(url).error(R.mipmap.activity_ico_new).into(iconView);
        }
        //加载字
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            // A null or empty title sets empty text rather than leaving any earlier text in place.
            titleText.setText("");
        }
    }
}
