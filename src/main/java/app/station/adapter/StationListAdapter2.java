/*
 * Adapter for the charging-station list that starts with an empty ChargeStation list and registers
 * two item delegates. The delegates split stations by boutiqueStationType: "02" goes to the
 * recommend layout and everything else to the plain one. Both delegates, like the adapter's own
 * bind, call bindStation to fill a row with picture, name, address, pile counts, a wrapping tag
 * strip, distance, prices and park fee. Each bind also attaches a fresh NavigateClickListener,
 * which reads the adapter's context through getContext.
 */
package app.station.adapter;

import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.clou.ac.R;
import com.elnevik.xqc.Util.ViewGroup.AutoLinefeedLayout;

import app.adapter.BaseListAdapter2;
import app.adapter.ListViewHolder;
import app.adapter.legacy.ItemDelegate;
import app.address.ui.FeatureItemView;
import app.charging.model.ChargeStation;
import app.charging.model.PeripheryPoi;
import app.model.KeyValue;

import java.util.ArrayList;

public class StationListAdapter2 extends BaseListAdapter2 {

    public Context context;
    public int selectedIndex = 0;

    /**
     * Both delegates hold this adapter so that their convert can call back into bindStation.
     */
    public ItemDelegate recommendType = new RecommendItemType(this);
    public ItemDelegate stationType = new StationItemType(this);

    public StationListAdapter2(Context context) {
        super(context, new ArrayList<ChargeStation>());

        this.context = context;

        this.addItemDelegate(recommendType);
        this.addItemDelegate(stationType);
    }

    public static Context getContext(StationListAdapter2 adapter) {
        return adapter.context;
    }

    /**
     * Grey bordered style for neutral tags: 12dp text in c_666666 with 5dp horizontal and 1dp
     * vertical padding, converted to pixels by UtilMethod.dp2px.
     */
    public void styleGreyTag(TextView textview, String str) {
        textview.setText(str);
        textview.setBackgroundResource(R.drawable.grey_line_bg3);
        textview.setTextColor(this.context.getResources().getColor(R.color.c_666666));
        textview.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        textview.setPadding(UtilMethod.dp2px(5.0f), UtilMethod.dp2px(1.0f), UtilMethod.dp2px(5.0f), UtilMethod.dp2px(1.0f));
    }

    /**
     * Highlight style for the promotion and coupon tags, using the sals_tv_bg background and 4dp
     * horizontal padding instead of 5dp.
     */
    public void styleHighlightTag(TextView textview, String str) {
        textview.setText(str);
        textview.setTextColor(this.context.getResources().getColor(R.color.c_white_name));
        textview.setBackgroundResource(R.drawable.sals_tv_bg);
        textview.setPadding(UtilMethod.dp2px(4.0f), UtilMethod.dp2px(1.0f), UtilMethod.dp2px(4.0f), UtilMethod.dp2px(1.0f));
        textview.setTextSize(1, 12.0f);
    }

    @Override
    public int getCount() {
        // A null dataList counts as an empty list.
        if (dataList != null)
            return dataList.size();
        return 0;
    }

    @Override
    public void bind(ListViewHolder holder, Object data, int position) {
        ChargeStation station = (ChargeStation) data;

        bindStation(holder, station, position);
    }

    public void bindStation(ListViewHolder holder, ChargeStation station, int position) {
        // "01" and "02" both show the corner tip image; any other value, null included, hides it.
        if ("01".equals(station.boutiqueStationType)) {
            holder.setVisible(R.id.iv_station_pic_tip, true);
        } else if ("02".equals(station.boutiqueStationType)) {
            holder.setVisible(R.id.iv_station_pic_tip, true);
        } else {
            holder.setVisible(R.id.iv_station_pic_tip, false);
        }

        // A null picture view skips all picture handling; otherwise a non-empty smallPic is loaded
        // by Glide, and an empty one gets a local default.
        ImageView smallImg = (ImageView) holder.getView(R.id.tv_station_pic);
        if (smallImg != null) {
            if (!TextUtils.isEmpty(station.smallPic)) {
                Glide.with(this.context).load(station.smallPic).into(smallImg);
            } else {
                if (TextUtils.isEmpty(station.stationId)) {
                    smallImg.setImageResource(R.mipmap.defult_station_pic1);
                } else {
                    // Pick one of the default pictures from the station id
                    int hashValue = station.stationId.hashCode() % 3;
                    if (hashValue == 0) {
                        smallImg.setImageResource(R.mipmap.defult_station_pic1);
                    } else if (hashValue == 1) {
                        smallImg.setImageResource(R.mipmap.defult_station_pic2);
                    } else {
                        smallImg.setImageResource(R.mipmap.defult_station_pic3);
                    }
                }
            }
        }

        // Empty text is set to "" rather than skipped, so the view never keeps the name or address
        // from an earlier bind.
        if (TextUtils.isEmpty(station.stationName))
            holder.setText(R.id.tv_station_name, "");
        else
            holder.setText(R.id.tv_station_name, station.stationName);

        if (TextUtils.isEmpty(station.address))
            holder.setText(R.id.tv_station_address, "");
        else
            holder.setText(R.id.tv_station_address, station.address);

        // A null or zero total hides the count; otherwise it reads idle over total, so 3 idle of 8
        // piles shows "3/8". AC piles below follow the same rule.
        if (station.dcPileTotal != null && station.dcPileTotal != 0) {
            holder.setText(R.id.tv_station_dcpile, station.dcPileIdle + "/" + station.dcPileTotal);
            holder.setVisible(R.id.tv_station_dcpile, true);
        } else {
            holder.setVisible(R.id.tv_station_dcpile, false);
        }

        if (station.acPileTotal != null && station.acPileTotal != 0) {
            holder.setText(R.id.tv_station_acpile, station.acPileIdle + "/" + station.acPileTotal);
            holder.setVisible(R.id.tv_station_acpile, true);
        } else {
            holder.setVisible(R.id.tv_station_acpile, false);
        }

        AutoLinefeedLayout autoLinefeedLayout = (AutoLinefeedLayout) holder.getView(R.id.all_featrue);
        autoLinefeedLayout.setMaxTotalHeight(UtilMethod.dp2px(48f));

        // These margins (10dp right and bottom) are shared by every text tag and feature view;
        // startImgParams gives the favourite icon a 16dp square with the same margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ViewGroup.MarginLayoutParams startImgParams = new ViewGroup.MarginLayoutParams(UtilMethod.dp2px(16f), UtilMethod.dp2px(16f));

        params.setMargins(0, 0, UtilMethod.dp2px(10f), UtilMethod.dp2px(10f));
        startImgParams.setMargins(0, 0, UtilMethod.dp2px(10f), UtilMethod.dp2px(10f));

        // Tags from an earlier bind into this strip are removed first; without this, each bind
        // would append another full set.
        if (autoLinefeedLayout.getChildCount() > 0)
            autoLinefeedLayout.removeAllViews();

        ImageView ivCollect = new ImageView(context);
        // Tags go in a fixed order: favourite icon, promotion, coupon, charged-before, then the
        // source, type, speed and status descriptions, and finally the characters and nearby POIs.
        if ("1".equals(station.mark)) {
            ivCollect.setBackgroundResource(R.mipmap.btn_collect_forlist);
            autoLinefeedLayout.addView(ivCollect, startImgParams);
        }

        TextView textCx = new TextView(context);
        // These three tags show only when their dictionary exists with id "1"; the four
        // description tags below show whenever their dictionary is non-null.
        if (station.couponStationDict != null && "1".equals(station.couponStationDict.id)) {
            styleHighlightTag(textCx, "正在促销");
            autoLinefeedLayout.addView(textCx, params);
        }

        TextView textYh = new TextView(context);
        if (station.availableCouponDict != null && "1".equals(station.availableCouponDict.id)) {
            styleHighlightTag(textYh, "优惠券可用");
            autoLinefeedLayout.addView(textYh, params);
        }


        TextView textCg = new TextView(context);
        if (station.hasChargeDict != null && "1".equals(station.hasChargeDict.id)) {
            styleGreyTag(textCg, "充过");
            autoLinefeedLayout.addView(textCg, params);
        }

        TextView textHz = new TextView(context);
        if (station.stationFromDict != null) {
            styleGreyTag(textHz, station.stationFromDict.desc);
            autoLinefeedLayout.addView(textHz, params);
        }


        TextView textHs = new TextView(context);
        if (station.stationTypeDict != null) {
            styleGreyTag(textHs, station.stationTypeDict.desc);
            autoLinefeedLayout.addView(textHs, params);
        }

        TextView textGls = new TextView(context);
        if (station.chargeSpeedTypeDict != null) {
            styleGreyTag(textGls, station.chargeSpeedTypeDict.desc);
            autoLinefeedLayout.addView(textGls, params);
        }

        TextView textJzzl = new TextView(context);
        if (station.stationStatusDict != null) {
            styleGreyTag(textJzzl, station.stationStatusDict.desc);
            autoLinefeedLayout.addView(textJzzl, params);
        }

        // The distance text sits on the navigation button itself, with "-" when empty.
        if (!TextUtils.isEmpty(station.distance)) {
            holder.setText(R.id.tv_nav_bt, station.distance);
        } else {
            holder.setText(R.id.tv_nav_bt, "-");
        }

        // A non-empty thisPeriodFee selects the time-of-use view, which joins nextPeriodTime and
        // nextPeriodFee directly before "元/度". Otherwise, one line shows electricityFee and
        // serviceFee.
        if (station.feeModel != null && !TextUtils.isEmpty(station.feeModel.thisPeriodFee)) {
            holder.setText(R.id.tv_station_prixe, station.feeModel.thisPeriodFee + "");
            holder.setText(R.id.tv_station_prixe_next, station.feeModel.nextPeriodTime + station.feeModel.nextPeriodFee + "元/度");
            holder.setVisible(R.id.tv_station_prixe_for_third, false);
            holder.setVisible(R.id.group_price, true);
        } else {
            holder.setVisible(R.id.group_price, false);
            holder.setVisible(R.id.tv_station_prixe_for_third, true);
            holder.setText(R.id.tv_station_prixe_for_third, "电费:" + station.electricityFee + "  服务费:" + station.serviceFee);
        }

        if (!TextUtils.isEmpty(station.parkFee)) {
            holder.setText(R.id.tv_station_parkfeee, station.parkFee);
        } else {
            holder.setText(R.id.tv_station_parkfeee, "");
        }

        // Each station character adds one grey tag; a null or empty list adds none.
        if (null != station.stationCharacter && station.stationCharacter.size() > 0) {
            for (KeyValue t : station.stationCharacter) {
                TextView textView = new TextView(context);
                styleGreyTag(textView, t.desc);
                autoLinefeedLayout.addView(textView, params);
            }
        }
        // Nearby POIs become FeatureItemView children with the same margins, so they wrap together
        // with the text tags.
        if (null != station.stationPeriphera && station.stationPeriphera.size() > 0) {
            for (PeripheryPoi t : station.stationPeriphera) {
                FeatureItemView featureItemView = new FeatureItemView(context);
                featureItemView.setData(t);
                autoLinefeedLayout.addView(featureItemView, params);
            }
        }
        // A new listener is set on every bind, so the button always navigates to the station this
        // row currently shows.
        holder.setOnClickListener(R.id.tv_nav_bt, new NavigateClickListener(StationListAdapter2.this, station));

    }
}
