/*
 * Shows one row with a gun name and a status text whose color depends on a status code. The
 * constructor inflates view_gun_status_item into this RelativeLayout and keeps the two text views,
 * which setGunStatus then fills.
 */
package com.elnevik.xqc.main.tabNearby.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;

public class ViewStationDetailGunStatus extends RelativeLayout{


    private ImageView iv_chargeing;
    private TextView tv_gun_name;
    private TextView tv_gun_status;

    public ViewStationDetailGunStatus(Context context) {
        // Passes null attrs, so both constructors go through initView.
        this(context, null);
    }

    public ViewStationDetailGunStatus(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public void initView(Context context) {
        // Attaches the layout to this view. initView is public, and a second call would add
        // another copy of the layout and rebind the fields to it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_gun_status_item,this);
        tv_gun_name = (TextView) view.findViewById(R.id.tv_gun_name);
        tv_gun_status = (TextView) view.findViewById(R.id.tv_gun_status);
    }

    public void setGunStatus(String gunName, String gunStatus, String gunStatusDesc) {
        // A null or empty name clears the text instead of keeping a previous one.
        if (TextUtils.isEmpty(gunName)) {
            tv_gun_name.setText("");
        } else {
            tv_gun_name.setText(gunName);
        }
        tv_gun_status.setText(gunStatusDesc);
        // Only code "1" gets c_42b771. "0", "2", "3", "4", null and any other code get c_999999,
        // so "2", for example, shows in c_999999.
        if ("0".equals(gunStatus)) {
            tv_gun_status.setTextColor(getContext().getResources().getColor(R.color.c_999999));
        } else if ("1".equals(gunStatus)) {
            tv_gun_status.setTextColor(getContext().getResources().getColor(R.color.c_42b771));
        } else if ("2".equals(gunStatus)) {
            tv_gun_status.setTextColor(getContext().getResources().getColor(R.color.c_999999));
        } else if ("3".equals(gunStatus)) {
            tv_gun_status.setTextColor(getContext().getResources().getColor(R.color.c_999999));
        } else if ("4".equals(gunStatus)) {
            tv_gun_status.setTextColor(getContext().getResources().getColor(R.color.c_999999));
        } else {
            tv_gun_status.setTextColor(getContext().getResources().getColor(R.color.c_999999));
        }
    }
}
