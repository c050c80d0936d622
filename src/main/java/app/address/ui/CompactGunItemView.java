/*
 * Compact gun row that shows a gun's number and a status icon. The layout is inflated into the
 * view once, at construction. setData then fills in the name and picks the icon from the id in the
 * gun's status dict.
 */
package app.address.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clou.ac.R;

import app.charging.model.ChargeGun;
import app.charging.model.DictItem;

public class CompactGunItemView extends LinearLayout {

    public TextView gunNameText;
    public ImageView statusIcon;

    /**
     * Only a Context constructor exists, so the view is built in code rather than inflated from
     * XML with attributes.
     */
    public CompactGunItemView(Context context) {
        super(context, null, 0);
        initViews();
    }

    public void initViews() {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups on contentView find them.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.station_gun_item2, this);
        gunNameText = (TextView) contentView.findViewById(R.id.tv_pile_gun_name);
        statusIcon = (ImageView) contentView.findViewById(R.id.iv_status);
    }

    public void setData(ChargeGun gunInfo) {
        gunNameText.setText(gunInfo.gunNo);

        DictItem gunStatus = gunInfo.gunStatusDict;
        // A null status dict leaves the icon untouched, so a reused view keeps whatever icon it
        // showed before.
        if (gunStatus != null) {
            // 枪状态：0充电,1未充电,2离线,3故障,6插枪
            String code = gunStatus.id;
            if ("0".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_charge);
            } else if ("1".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_idle);
            } else if ("2".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_offline);
            } else if ("3".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_fault);
            } else if ("4".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_charge);
            } else if ("6".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_insert);
            } else {
                statusIcon.setImageResource(R.mipmap.ico_gun_fault);
            }
        }
    }

}
