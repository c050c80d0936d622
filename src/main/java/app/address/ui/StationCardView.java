/*
 * Renders one charging-station entry as a list card. initViews inflates the layout, caches its
 * child views and wires the navigation button; bind then copies a ChargeStation into those views.
 * The tag row (coupon, charged-before, station type, station source) is set in two passes, text
 * first and then visibility. After that, the separator views between tags are kept only where a
 * visible tag follows. Pile counts and the fee text hide themselves when there is nothing to show.
 */
package app.address.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.clou.ac.R;

import app.charging.model.ChargeStation;

/**
 * description:充电站列表卡片
 */

public class StationCardView extends ConstraintLayout {

    //全部信息//
    public TextView stationNameText;///电站名称
    public TextView salesText;///店铺优惠
    public TextView sales2Text;///减号
    public TextView usedText;///曾经充过电
    public TextView used2Text;///减号
    public TextView stationTypeText;///电站类型
    public TextView stationType2Text;///减号
    public TextView stationModelText;///电站来源
    public TextView distanceText;///距离
    public TextView dcPileText;///直流桩空闲/全部
    public TextView acPileText;///交流桩空闲/全部
    public TextView feeText;///参考价格/度
    public ImageView navButton;///导航按钮
    public ImageView collectIcon; ///收藏图标
    public TextView collectText; ///收藏text

    /**
     * Holds the last station passed to bind or setData; bind stores it even when it is null.
     */
    public ChargeStation data;

    public StationCardView(Context context) {
        super(context, null, 0);
        // Child views must exist before bind is called, so inflation happens in the constructor.
        initViews();
    }

    /**
     * 绑定数据
     */
    public void bind(ChargeStation data) {
        // A null station is stored, but the method returns before any view is touched, so the card
        // keeps showing the previous station.
        this.data = data;
        if (null == data) {
            return;
        }
        //收藏
        if ("1".equals(data.mark)) {
            collectIcon.setVisibility(VISIBLE);
            collectText.setVisibility(VISIBLE);
        } else {
            collectIcon.setVisibility(GONE);
            collectText.setVisibility(GONE);
        }
        //电站名称
        stationNameText.setText(data.stationName);
        //店铺的优惠
        if (null != data.couponStationDict && "1".equals(data.couponStationDict.id)) {
            salesText.setText(data.couponStationDict.desc);
        } else {
            salesText.setText("");
        }
        //曾经充过电
        if (null != data.hasChargeDict && "1".equals(data.hasChargeDict.id)) {
            usedText.setText(data.hasChargeDict.desc);
        } else {
            usedText.setText("");
        }
        //电站类型
        if (null != data.stationTypeDict) {
            stationTypeText.setText(data.stationTypeDict.desc);
        }
        //电站来源
        if (null != data.stationFromDict) {
            stationModelText.setText(data.stationFromDict.desc);
        }
        //店铺的优惠
        if (null != data.couponStationDict && "1".equals(data.couponStationDict.id)) {
            salesText.setText("");
            salesText.setVisibility(VISIBLE);
            sales2Text.setVisibility(VISIBLE);
        } else {
            salesText.setVisibility(GONE);
            sales2Text.setVisibility(GONE);
        }
        //曾经充过电
         if (null != data.hasChargeDict && "1".equals(data.hasChargeDict.id)) {
            usedText.setText("");
            usedText.setVisibility(VISIBLE);
        } else {
            usedText.setVisibility(GONE);
            used2Text.setVisibility(GONE);
        }
        //电站类型
        if (null != data.stationTypeDict) {
            stationTypeText.setText(data.stationTypeDict.desc);
            stationTypeText.setVisibility(VISIBLE);
            stationType2Text.setVisibility(VISIBLE);
        } else {
            stationTypeText.setVisibility(GONE);
            stationType2Text.setVisibility(GONE);
        }
        //电站来源
        if (null != data.stationFromDict) {
            stationModelText.setText(data.stationFromDict.desc);
            stationModelText.setVisibility(VISIBLE);
        } else {
            stationModelText.setVisibility(GONE);
        }
        //调整减号的样式
        if (stationModelText.getVisibility() == VISIBLE
                || stationTypeText.getVisibility() == VISIBLE
                || usedText.getVisibility() == VISIBLE) {
            if (salesText.getVisibility() == VISIBLE) {
                sales2Text.setVisibility(VISIBLE);
            }
        }else{
            sales2Text.setVisibility(GONE);
        }
        if (stationModelText.getVisibility() == VISIBLE
                ||stationTypeText.getVisibility() == VISIBLE) {
            if (usedText.getVisibility() == VISIBLE) {
                used2Text.setVisibility(VISIBLE);
            }
        }else{
            used2Text.setVisibility(GONE);
        }
        if(stationModelText.getVisibility() == VISIBLE) {
            if (stationTypeText.getVisibility() == VISIBLE) {
                stationType2Text.setVisibility(VISIBLE);
            }
        }else{
            stationType2Text.setVisibility(GONE);
        }

        //距离
        distanceText.setText(data.distance);
        //直流桩
        if (data.dcPileTotal == 0) {
            dcPileText.setVisibility(GONE);
        } else {
            dcPileText.setVisibility(VISIBLE);
            dcPileText.setText(data.dcPileIdle + "/" + data.dcPileTotal);
        }
        //交流桩
        if (data.acPileTotal == 0) {
            acPileText.setVisibility(GONE);
        } else {
            acPileText.setVisibility(VISIBLE);
            acPileText.setText(data.acPileIdle + "/" + data.acPileTotal);
        }
        //参考价格/度
        if (TextUtils.isEmpty(data.stationFee)) {
            feeText.setVisibility(GONE);
        } else {
            feeText.setVisibility(VISIBLE);
            feeText.setText(data.stationFee);
        }
    }

    public void initViews() {
        // The two-argument inflate attaches the layout to this card, so the returned view is the
        // card itself.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.station_card_item, this);
        stationNameText = (TextView) view.findViewById(R.id.tv_station_name);
        salesText = (TextView) view.findViewById(R.id.tv_sales);
        sales2Text = (TextView) view.findViewById(R.id.tv_sales2);
        usedText = (TextView) view.findViewById(R.id.tv_used);
        used2Text = (TextView) view.findViewById(R.id.tv_used2);
        stationTypeText = (TextView) view.findViewById(R.id.tv_station_type);
        stationType2Text = (TextView) view.findViewById(R.id.tv_station_type2);
        stationModelText = (TextView) view.findViewById(R.id.tv_station_model);
        distanceText = (TextView) view.findViewById(R.id.tv_station_distance);
        dcPileText = (TextView) view.findViewById(R.id.tv_station_dcpile);
        acPileText = (TextView) view.findViewById(R.id.tv_station_acpile);
        feeText = (TextView) view.findViewById(R.id.tv_station_fee);
        navButton = view.findViewById(R.id.iv_nav_bt);
        collectIcon = view.findViewById(R.id.iv_collect);
        collectText = view.findViewById(R.id.tv_collect2);

        // The listener receives this card rather than a station; it is created once per card and
        // is not replaced by later bind calls.
        navButton.setOnClickListener(new NavigateClickListener(this));
    }

    public ChargeStation getData() {
        return data;
    }

    /**
     * Stores the station without touching any view; bind is the method that refreshes the card.
     */
    public void setData(ChargeStation data) {
        this.data = data;
    }
}
