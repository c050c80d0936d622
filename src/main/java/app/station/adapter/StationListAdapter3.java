/*
 * Binds a list of charging stations. Each row shows a picture, name, address, parking fee,
 * idle/total DC and AC pile counts, a wrapping strip of tags and facility icons, the distance as a
 * navigation button, and the current price. Two delegates, registered header first, supply the row
 * types and call bindStation to fill the shared views. styleTag and styleFeeTag give the tags
 * their two looks, and replaceData swaps the whole list and refreshes it.
 */
package app.station.adapter;

import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clou.ac.R;
import com.elnevik.xqc.Util.ViewGroup.AutoLinefeedLayout;

import app.charging.model.ChargeStation;
import app.charging.model.DictItem;
import app.charging.model.PeripheryPoi;
import app.model.KeyValue;
import app.address.ui.FeatureItemView;
import app.adapter.legacy.ItemDelegate;
import app.adapter.BaseListAdapter2;
import app.adapter.ListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class StationListAdapter3 extends BaseListAdapter2<ChargeStation> {

    /**
     * Both delegates receive this adapter so they can reach bindStation and the style helpers.
     */
    public ItemDelegate headerDelegate = new LegacyRecommendItemType(this);
    public ItemDelegate itemDelegate = new LegacyStationItemType(this);
    public Context context;
    public StationListAdapter3(Context context) {
        super(context, new ArrayList<ChargeStation>());
        this.context = context;
        addItemDelegate(headerDelegate);
        addItemDelegate(itemDelegate);
    }

    /**
     * Returns the context given to that adapter's constructor.
     */
    public static Context getContext(StationListAdapter3 adapter) {
        return adapter.context;
    }

    /**
     * Highlighted tag look used for the coupon badges. Padding and text size match styleFeeTag;
     * only text color and background differ.
     */
    public void styleTag(TextView tv, String text){
        tv.setText(text);
        tv.setTextColor(context.getResources().getColor(R.color.c_white_name));
        tv.setBackgroundResource(R.drawable.sals_tv_bg);
        tv.setPadding(
                UtilMethod.dp2px(5.0F),
                UtilMethod.dp2px(1.0F),
                UtilMethod.dp2px(5.0F),
                UtilMethod.dp2px(1.0F)
        );
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }

    @Override
    public int getCount() {
        if (items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Clears and refills the same backing list instead of replacing it, so the list the base
     * adapter holds stays in use. A null argument makes addAll throw after the list has already
     * been cleared.
     */
    public void replaceData(List<ChargeStation> datas){
        items.clear();
        items.addAll(datas);
        notifyDataSetChanged();
    }

    public void bindStation(ListViewHolder holder, ChargeStation station, int position){
        // The corner badge appears for boutique types "01" and "02" alike and is hidden for
        // anything else, including null.
        if ("01".equals(station.boutiqueStationType)) {
            holder.setVisible(R.id.iv_station_pic_tip, true);
        } else if ("02".equals(station.boutiqueStationType)) {
            holder.setVisible(R.id.iv_station_pic_tip, true);
        } else {
            holder.setVisible(R.id.iv_station_pic_tip, false);
        }

        ImageView img = holder.getView(R.id.tv_station_pic);
        if (img != null) {
            if (!TextUtils.isEmpty(station.smallPic)) {
                Glide.with(context).load(station.smallPic).into(img);
            } else {
                if (TextUtils.isEmpty(station.stationId)){
                    img.setImageResource(R.mipmap.defult_station_pic1);
                }else{
                    // Without a picture URL, a default is picked from the station id hash, so the
                    // same station always gets the same image. For example, a hash of 7 gives 1
                    // and the second picture. Java's % keeps the sign, so a negative hash yields
                    // -1 or -2 and lands on the third picture.
                    int idx = station.stationId.hashCode() % 3;
                    if (idx == 0) {
                        img.setImageResource(R.mipmap.defult_station_pic1);
                    } else if (idx == 1) {
                        img.setImageResource(R.mipmap.defult_station_pic2);
                    } else {
                        img.setImageResource(R.mipmap.defult_station_pic3);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(station.stationName)){
            holder.setText(R.id.tv_station_name,"");
        }else{
            holder.setText(R.id.tv_station_name,station.stationName);
        }
        if (TextUtils.isEmpty(station.address)){
            holder.setText(R.id.tv_station_address,"");
        }else{
            holder.setText(R.id.tv_station_address,station.address);
        }

        if (!TextUtils.isEmpty(station.parkFee)){
            holder.setText(R.id.tv_station_parkfeee,station.parkFee);
        }else{
            holder.setText(R.id.tv_station_parkfeee,"");
        }
        // Counts render as idle/total, e.g. 2/5. A null or zero total hides the label instead of
        // showing a count.
        if (station.dcPileTotal != null && station.dcPileTotal != 0){
            holder.setText(R.id.tv_station_dcpile,station.dcPileIdle+"/"+station.dcPileTotal);
            holder.setVisible(R.id.tv_station_dcpile,true);
        }else{
            holder.setVisible(R.id.tv_station_dcpile,false);
        }
        if (station.acPileTotal != null && station.acPileTotal != 0){
            holder.setText(R.id.tv_station_acpile,station.acPileIdle+"/"+station.acPileTotal);
            holder.setVisible(R.id.tv_station_acpile,true);
        }else{
            holder.setVisible(R.id.tv_station_acpile,false);
        }

        AutoLinefeedLayout gl = holder.getView(R.id.all_featrue);
        // Caps the tag strip at 49dp. What happens to tags beyond that is left to
        // AutoLinefeedLayout.
        gl.setMaxTotalHeight(UtilMethod.dp2px(49.0F));

        MarginLayoutParams textlp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        MarginLayoutParams iconlp = new MarginLayoutParams(UtilMethod.dp2px(18.0F), UtilMethod.dp2px(18.0F));

        textlp.setMargins(0, 0, UtilMethod.dp2px(10.0F), UtilMethod.dp2px(10.0F));
        iconlp.setMargins(0, 0, UtilMethod.dp2px(10.0F), UtilMethod.dp2px(10.0F));

        // Recycled rows still hold the previous station's tags, so the strip is emptied before
        // anything is added. Tags are then appended in the order below.
        if (gl.getChildCount() > 0) {
            gl.removeAllViews();
        }

        //添加标签
        ImageView ivMark = new ImageView(context);
        // The collect icon uses the 18dp square params rather than wrap content.
        if ("1".equals(station.mark)) {
            ivMark.setBackgroundResource(R.mipmap.btn_collect_forlist);
            gl.addView(ivMark, iconlp);
        }

        //显示优惠券标签
        TextView tv_coufont = new TextView(context);
        if (station.couponStationDict != null && "1".equals(station.couponStationDict.id)) {
            styleTag(tv_coufont, "");
            gl.addView(tv_coufont, textlp);
        }

        //显示可用优惠券标签
        TextView tv_accoufont = new TextView(context);
        if (station.availableCouponDict != null && "1".equals(station.availableCouponDict.id)) {
            styleTag(tv_accoufont, "");
            gl.addView(tv_accoufont, textlp);
        }

        //显示充电标签
        TextView tv_yukufont = new TextView(context);
        if (station.hasChargeDict != null && "1".equals(station.hasChargeDict.id)) {
            styleFeeTag(tv_yukufont, "");
            gl.addView(tv_yukufont, textlp);
        }

        //显示电站来源
        TextView tv_stationFrom = new TextView(context);
        // The source, type, speed and status tags show the dictionary description whenever that
        // dictionary is present.
        if (station.stationFromDict != null) {
            DictItem dict = station.stationFromDict;
            styleFeeTag(tv_stationFrom, dict.desc);
            gl.addView(tv_stationFrom, textlp);
        }

        //站点类型
        TextView tv_stationType = new TextView(context);
        if(station.stationTypeDict != null){
            DictItem dict = station.stationTypeDict;
            styleFeeTag(tv_stationType, dict.desc);
            gl.addView(tv_stationType, textlp);
        }

        //充电速度
        TextView tv_chargeSpeed = new TextView(context);
        if(station.chargeSpeedTypeDict != null){
            DictItem dict = station.chargeSpeedTypeDict;
            styleFeeTag(tv_chargeSpeed, dict.desc);
            gl.addView(tv_chargeSpeed, textlp);
        }

        //站点状态
        TextView tv_stationStatus = new TextView(context);
        if(station.stationStatusDict != null){
            DictItem dict = station.stationStatusDict;
            styleFeeTag(tv_stationStatus, dict.desc);
            gl.addView(tv_stationStatus, textlp);
        }

        //显示距离
        if (!TextUtils.isEmpty(station.distance)){
            holder.setText(R.id.tv_nav_bt,station.distance);
        }else{
            holder.setText(R.id.tv_nav_bt,"-");
        }

        //显示服务费描述
        if (station.feeModel != null && !TextUtils.isEmpty(station.feeModel.thisPeriodFee)){
            // A known current-period fee shows the price group (current fee, then next period time
            // and fee) and hides the fallback line. Otherwise the fallback shows electricity fee
            // and service fee joined with no separator.
            holder.setText(R.id.tv_station_prixe,station.feeModel.thisPeriodFee+"");
            holder.setText(
                    R.id.tv_station_prixe_next,
                    station.feeModel.nextPeriodTime+""+station.feeModel.nextPeriodFee + "");
            holder.setVisible(R.id.tv_station_prixe_for_third,false);
            holder.setVisible(R.id.group_price,true);
        }else{
            holder.setVisible(R.id.group_price,false);
            holder.setVisible(R.id.tv_station_prixe_for_third,true);
            holder.setText(R.id.tv_station_prixe_for_third,
                    ""+station.electricityFee+""+station.serviceFee);
        }

        //显示站点特征
        if (station.stationCharacter != null && station.stationCharacter.size()>0){
            // Each station characteristic becomes a grey tag, and each peripheral POI an icon
            // view, appended after the dictionary tags.
            for (KeyValue dictItem : station.stationCharacter) {
                TextView tv_ck_fac = new TextView(context);
                styleFeeTag(tv_ck_fac, dictItem.desc);
                gl.addView(tv_ck_fac, textlp);
            }
        }

        //显示周边设施图标
        if (station.stationPeriphera != null && station.stationPeriphera.size()>0){
            for (PeripheryPoi poi : station.stationPeriphera) {
                FeatureItemView fitv = new FeatureItemView(context);
                fitv.setData(poi);
                gl.addView(fitv, textlp);
            }
        }

        // A new listener is attached at each bind so the navigation button targets the station now
        // shown in the row.
        holder.setOnClickListener(R.id.tv_nav_bt, new LegacyNavigateClickListener(this, station));

    }

    public void styleFeeTag(TextView tv, String text){
        tv.setText(text);
        tv.setBackgroundResource(R.drawable.grey_line_bg3);
        tv.setTextColor(context.getResources().getColor(R.color.c_666666));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setPadding(
                UtilMethod.dp2px(5.0F),
                UtilMethod.dp2px(1.0F),
                UtilMethod.dp2px(5.0F),
                UtilMethod.dp2px(1.0F)
        );
    }
}
