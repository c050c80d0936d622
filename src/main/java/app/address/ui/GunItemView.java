/*
 * Full gun row for a station card: it shows the gun number, QR code, remark, SOC and a status
 * icon, plus a copy icon. setData keeps the ChargeGun it receives in gunInfo. GunQrCopyListener
 * reads gunInfo when the copy icon is tapped to copy that gun's qrCode, so setData has to run
 * before the first tap.
 */
package app.address.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.clou.ac.R;

import app.charging.model.ChargeGun;
import app.charging.model.DictItem;

public class GunItemView extends LinearLayout {

    public TextView gunNameText;
    public TextView gunNoText;
    public TextView reasonText;
    public ImageView statusIcon;
    public TextView socText;

    public ImageView qrCopyIcon;
    /**
     * The gun last bound by setData; it is null until the first setData call.
     */
    public ChargeGun gunInfo;

    public GunItemView(Context context) {
        super(context, null, 0);
        initViews();
    }

    public void initViews() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.station_gun_item, this);
        gunNameText = (TextView) contentView.findViewById(R.id.tv_pile_gun_name);
        gunNoText = (TextView) contentView.findViewById(R.id.tv_pile_gun_no);
        reasonText = (TextView) contentView.findViewById(R.id.tv_pile_gun_reason_tip);
        statusIcon = (ImageView) contentView.findViewById(R.id.iv_status);
        socText = (TextView) contentView.findViewById(R.id.tv_gun_soc);

        qrCopyIcon = (ImageView) contentView.findViewById(R.id.tv_pile_gun_no_copy);
        // The listener holds this view rather than a particular gun, so rebinding with setData
        // changes what a later tap copies.
        qrCopyIcon.setOnClickListener(new GunQrCopyListener(this));
    }

    public void setData(ChargeGun gunInfo) {
        this.gunInfo = gunInfo;
        gunNameText.setText(gunInfo.gunNo);
        // String concatenation turns a null qrCode into the text "null".
        gunNoText.setText("" + gunInfo.qrCode);


        DictItem gunStatus = gunInfo.gunStatusDict;
        // A null status dict leaves the icon as it was. Otherwise the id picks an icon, and ids
        // that match no branch end at the fault icon.
        if (gunStatus != null) {
            String code = gunStatus.id;
            if ("".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_charge);
            } else if ("".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_idle);
            } else if ("".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_offline);
            } else if ("".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_fault);
            } else if ("".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_charge);
            } else if ("".equals(code)) {
                statusIcon.setImageResource(R.mipmap.ico_gun_insert);
            } else {
                statusIcon.setImageResource(R.mipmap.ico_gun_fault);
            }
        }
        reasonText.setText(gunInfo.remark);

        // TextUtils.isEmpty covers both null and empty SOC, so neither case shows the text "null".
        if (TextUtils.isEmpty(gunInfo.SOC)) {
            socText.setText("");
        } else {
            socText.setText("" + gunInfo.SOC);
        }
    }

    /**
     * Returning true consumes every touch this view receives, so touches on the row's own area are
     * not passed on to the parent's touch handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
