/*
 * Builds the station detail panel. The constructor inflates the layout, caches its child views,
 * configures the fee line chart and attaches one shared click listener to the coupon, fee-detail
 * and busy views; that listener reads data. setData fills the text fields, rebuilds the tag and
 * facility rows and chooses which fee, coupon and third-party groups show, with later steps
 * overriding earlier ones. setLineChart turns a TimeRate list into chart entries plus a marker
 * that looks up the same filtered list.
 */
package app.address.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.clou.ac.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.elnevik.xqc.Util.ViewGroup.AutoLinefeedLayout;
import com.elnevik.xqc.XqcApp;

import app.util.common.CommonUtils;
import app.charging.model.ChargeStation;
import app.charging.model.PeripheryPoi;
import app.charging.model.TimeRate;
import app.model.KeyValue;
import app.promotion.model.Promotion;
import app.charge.chart.EdgeHideAxisFormatter;
import app.charge.chart.HourAxisFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * description:电站详情界面
 */

public class StationDetailView extends FrameLayout {

    public ChargeStation data = null;
    /**
     * The listener is built in the field initializer, which runs before the constructor body, so
     * it already exists when initViews attaches it.
     */
    public View.OnClickListener clickListener = new StationDetailClickListener(this);
    public TextView openTimeText;///营业时间
    public TextView phoneText;///电话
    public TextView parkText;///停车费
    public TextView paymentText;///支付方式
    public View couponLine;
    public View priceLine;///参考价格Line
    public TextView dcPriceText;///直流费用
    public TextView dcPriceTimeText;///直流费用时间
    public TextView acPriceText;///交流费用
    public TextView acPriceTimeText;///交流费用时间
    public TextView dcPriceButton;///直流费用详情
    public TextView acPriceButton;///交流费用详情
    public TextView couponTagText;///优惠券标签
    public TextView couponText;///去使用
    public TextView receiptText;///发票信息
    public TextView thirdChargeText;///第三方电站的充电费用
    public TextView thirdServiceText;///第三方电站的服务费用
    public Group acFeeGroup;///交流电费用图表组
    public LineChart chart;///时段电费的图表
    public Group dcFeeGroup;///直流电费用图表组
    public TextView busyButton;///繁忙按钮
    public Group couponGroup;///优惠券组
    public Group thirdChargeGroup; ///充电费
    public Group thirdServiceGroup; ///服务费
    public Group busyGroup;  ///繁忙按钮组
    public LinearLayout discountLayout;///多个优惠券

    public AutoLinefeedLayout characterLayout;///电站特征
    public AutoLinefeedLayout featureLayout;///电站周边设施

    public StationDetailView(Context context) {
        super(context, null, 0);
        initViews();
    }

    /**
     * 初始化视图
     */
    public void initViews() {
        // The layout is attached directly to this FrameLayout, so the findViewById calls below
        // search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.station_view_detail_info, this);
        discountLayout = (LinearLayout) findViewById(R.id.ll_scounpon);///多个优惠券
        openTimeText = (TextView) findViewById(R.id.tv_opentime_text);///营业时间
        phoneText = (TextView) findViewById(R.id.tv_phone_text);///电话
        TextView distanceText = (TextView) findViewById(R.id.tv_station_distance);///距离
        parkText = (TextView) findViewById(R.id.tv_park_text);///停车费
        paymentText = (TextView) findViewById(R.id.tv_paymeth_text);///支付方式
        couponLine = findViewById(R.id.v_coupon_line);
        priceLine = findViewById(R.id.v_price_line);
        dcPriceText = (TextView) findViewById(R.id.tv_dcprice_text);///直流费用
        dcPriceTimeText = (TextView) findViewById(R.id.tv_dcprice_time_text);///直流费用字符串
        acPriceText = (TextView) findViewById(R.id.tv_acprice_text);///交流费用
        acPriceTimeText = (TextView) findViewById(R.id.tv_acprice_time_text);///交流费用字符串
        dcPriceButton = (TextView) findViewById(R.id.tv_dcprice_bt);///直流费用详情
        acPriceButton = (TextView) findViewById(R.id.tv_acprice_bt);///交流费用详情
        couponTagText = (TextView) findViewById(R.id.tv_has_coupon_tag);///优惠券标签
        couponText = (TextView) findViewById(R.id.tv_has_coupon_text);///去使用
        receiptText = (TextView) findViewById(R.id.tv_receipt_text);///发票信息
        acFeeGroup = (Group) findViewById(R.id.group_acfee);///交流电费用图表组
        dcFeeGroup = (Group) findViewById(R.id.group_dcfee);///直流电费用图表组
        couponGroup = (Group) findViewById(R.id.group_has_coupon);///优惠券组
        thirdChargeGroup = (Group) findViewById(R.id.group_thrid_charge);///充电费组
        thirdServiceGroup = (Group) findViewById(R.id.group_thrid_service);///服务费组
        thirdChargeText = (TextView) findViewById(R.id.tv_thrid_charge_text);///充电费
        thirdServiceText = (TextView) findViewById(R.id.tv_thrid_service_text);///服务费
        findViewById(R.id.v_description_line);///描述
        findViewById(R.id.v_graph_line);
        characterLayout = findViewById(R.id.al_character);
        featureLayout = findViewById(R.id.al_featrue);
        busyButton = (TextView) findViewById(R.id.tv_busy_bt);///繁忙按钮
        chart = findViewById(R.id.lc_1);///时段电费的折线chart
        busyGroup = (Group) findViewById(R.id.group_busy);///繁忙
        // Chart setup must follow the lookup of chart just above; called earlier, it would work on
        // a null field.
        initLineChart();
        couponText.setOnClickListener(clickListener);
        dcPriceButton.setOnClickListener(clickListener);
        acPriceButton.setOnClickListener(clickListener);
        busyButton.setOnClickListener(clickListener);
    }

    /**
     * 根据电站设置数据
     */
    public void setData(ChargeStation data) {
        // A null station is ignored entirely: neither data nor any view changes, so the previous
        // station stays on screen.
        if (null == data) {
            return;
        }
        this.data = data;

        // One LayoutParams object with a 10dp right margin is passed for every tag and facility
        // item added below, spacing them apart horizontally.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, CommonUtils.dpToPx(10), 0);
        //营业时间
        openTimeText.setText(data.busineHours);
        //电话
        phoneText.setText(data.stationTel);
        //停车费
        parkText.setText(data.parkFee);
        //支付方式
        paymentText.setText(data.payMent);
        //清除原来的标签
        if(characterLayout.getChildCount()>0){
            characterLayout.removeAllViews();
        }
        if(featureLayout.getChildCount()>0){
            featureLayout.removeAllViews();
        }
        //获取电站标签
        TextView hasCharge = new TextView(getContext());
        // The charged-before tag is added only when its dictionary id is "1". Each dictionary tag
        // below is added whenever its dictionary is non-null, in this fixed order and before the
        // free-form character tags.
        if (null != data.hasChargeDict && "1".equals(data.hasChargeDict.id)) {//曾经充过电
            hasCharge.setText("");
            styleTag(hasCharge, "");
            characterLayout.addView(hasCharge, layoutParams);
        }
        TextView stationFrom = new TextView(getContext());
        if (null != data.stationFromDict) {//电站来源
            styleTag(stationFrom, data.stationFromDict.desc);
            characterLayout.addView(stationFrom, layoutParams);
        }
        TextView stationType = new TextView(getContext());
        if (null != data.stationTypeDict) {//电站类型
            styleTag(stationType, data.stationTypeDict.desc);
            characterLayout.addView(stationType, layoutParams);
        }
        TextView stationMode = new TextView(getContext());
        if (null != data.stationModelDict) {//电站模式
            styleTag(stationMode, data.stationModelDict.desc);
            characterLayout.addView(stationMode, layoutParams);
        }
        TextView chargeSpeedType = new TextView(getContext());
        if (null != data.chargeSpeedTypeDict) {//充电速度
            styleTag(chargeSpeedType, data.chargeSpeedTypeDict.desc);
            characterLayout.addView(chargeSpeedType, layoutParams);
        }
        TextView stationStatus = new TextView(getContext());
        if (null != data.stationStatusDict) {//电站状态
            styleTag(stationStatus, data.stationStatusDict.desc);
            characterLayout.addView(stationStatus, layoutParams);
        }

        //卡券
        if (null != data.availableCouponDict && "1".equals(data.availableCouponDict.id)) {
            couponTagText.setText("卡券信息：" + "有可用优惠券");
        } else {
            couponTagText.setText("卡券信息：" + "无可用优惠券");
        }

        /**
         * 参考费用
         */
        if (null != data.feeModel) {
            if (null != data.feeModel.dcFeeModel) {

                dcPriceText.setText(data.feeModel.dcFeeModel.thisPeriodFee + "");
                dcPriceTimeText.setText(data.feeModel.dcFeeModel.nextPeriodTime
                        + "  "
                        + data.feeModel.dcFeeModel.nextPeriodFee + "");
                dcFeeGroup.setVisibility(VISIBLE);
            } else {
                dcFeeGroup.setVisibility(GONE);
            }
        }
        if (null != data.feeModel) {
            if (null != data.feeModel.acFeeModel) {
                acPriceText.setText(data.feeModel.acFeeModel.thisPeriodFee + "");
                acPriceTimeText.setText(data.feeModel.acFeeModel.nextPeriodTime
                        + "  "
                        + data.feeModel.acFeeModel.nextPeriodFee + "");
                acFeeGroup.setVisibility(VISIBLE);
            } else {
                acFeeGroup.setVisibility(GONE);
            }
        }
        //直流和交流都不显示 则不显示线条
        if (!dcFeeGroup.isShown() && !acFeeGroup.isShown()) {
            priceLine.setVisibility(GONE);
        }else{
            priceLine.setVisibility(VISIBLE);
        }
        /**
         * 优惠卷
         */
        if (null != data.discountList && data.discountList.size() > 0) {
            addDiscounts(data.discountList);
            couponLine.setVisibility(VISIBLE);
        } else {
            couponLine.setVisibility(GONE);
        }

        // This check runs after the discount block and overrides the couponLine visibility chosen
        // there, while also setting the coupon group.
        if (XqcApp.d()) {
            couponLine.setVisibility(VISIBLE);
            couponGroup.setVisibility(VISIBLE);
        } else {
            couponLine.setVisibility(GONE);
            couponGroup.setVisibility(GONE);
        }

        /**
         * 电站的特征
         */
        if (null != data.stationCharacter && data.stationCharacter.size() > 0) {
            for (KeyValue keyValue : data.stationCharacter) {
                TextView textView = new TextView(getContext());
                styleTag(textView, keyValue.desc);
                characterLayout.addView(textView, layoutParams);
            }
        }
        /**
         * 电站周边设施
         */
        if (null != data.stationPeriphera && data.stationPeriphera.size() > 0) {
            // Each facility gets its own FeatureItemView, which loads the icon and caption for
            // that PeripheryPoi.
            for (PeripheryPoi poi : data.stationPeriphera) {
                FeatureItemView itemView = new FeatureItemView(getContext());
                itemView.setData(poi);
                featureLayout.addView(itemView, layoutParams);
            }
        }
        /**
         * 第三方电站解析
         */
        if (null != data.stationModelDict && "03".equals(data.stationModelDict.id)) {
            acFeeGroup.setVisibility(GONE);
            dcFeeGroup.setVisibility(GONE);
            thirdChargeGroup.setVisibility(VISIBLE);
            thirdServiceGroup.setVisibility(VISIBLE);
            //充电费用
            thirdChargeText.setText(data.electricityFee);
            //服务费用
            thirdServiceText.setText(data.serviceFee);
            //第三方电站隐藏繁忙按钮和优惠券
            busyGroup.setVisibility(GONE);
            couponLine.setVisibility(GONE);
            couponGroup.setVisibility(GONE);
        }
        // Null or empty invoice text clears the view, so a previous station's value does not
        // remain.
        if (TextUtils.isEmpty(data.invoiceService)) {
            receiptText.setText("");
        } else {
            receiptText.setText(data.invoiceService);
        }
    }

    /**
     * 设置图表的曲折线图
     */
    public void setLineChart(ArrayList<TimeRate> beans) {
        // beans must be non-null. Null entries and entries with a null rate are dropped, so the
        // marker and the plotted points share the same filtered list.
        ArrayList<TimeRate> sets = new ArrayList<>();
        for (TimeRate bean : beans) {
            if (null != bean && null != bean.rate) {
                sets.add(bean);
            }
        }
        Context context = getContext();
        LineChart lineChart = chart;
        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        ChargeMarkerView mv = new ChargeMarkerView(context);
        mv.setItemBeans(sets);
        // set the marker to the chart
        mv.setChartView(lineChart);

        ArrayList<Entry> values = new ArrayList<>();
        for (TimeRate bean : sets) {
            if (null != bean.rate) {
                // Each remaining bean becomes one entry, with time as x and the rate converted to
                // float as y.
                values.add(new Entry(bean.time, bean.rate.floatValue()));
            } else {
                values.add(new Entry(bean.time, 0));
            }
        }
        e.g.b.a.e.i_2 set1;
        // create a dataset and give it a type
        set1 = new e.g.b.a.e.i_2(values, "DataSet 0");

        set1.n = false;
        set1.H = e.g.b.a.e.i_2.a_2.CUBIC_BEZIER;

        set1.c((Color.parseColor("")));

        set1.G = false;
        set1.P = false;
        set1.F = e.g.b.a.l.i_2.a(3.5f);
        ArrayList<e.g.b.a.h.b.e_2> dataSets = new ArrayList<>();
        set1.g = true;
        set1.x = Color.parseColor("");
        dataSets.add(set1); // add the data sets
        // create a data object with the data sets
        e.g.b.a.e.h_2 data = new e.g.b.a.e.h_2(dataSets);

        // apply the data
        lineChart.setData(data);
    }

    /**
     * 初始化曲折线
     */
    private void initLineChart() {
        Context context = getContext();
        LineChart chart = this.chart;
        chart.a(2000, 0);
        chart.setClickable(false);
        chart.setDoubleTapToZoomEnabled(false);
        // hide the legend
        chart.getLegend().a = false;

        // no description text
        chart.getDescription().a = false;

        e.g.b.a.d.i_2 xAxis = chart.getXAxis();
        xAxis.a(e.g.b.a.d.i_2.a_2.BOTTOM);
        xAxis.b(1f);
        xAxis.f = (Color.parseColor(""));
        xAxis.a(12f);
        xAxis.b(Color.parseColor(""));
        xAxis.a(true);
        xAxis.u = true;
        xAxis.t = false;
        xAxis.c(24f);
        xAxis.d(0f);
        xAxis.a(25, true);
        xAxis.a(true);
        // X-axis labels come from HourAxisFormatter.
        xAxis.a(new HourAxisFormatter());

        // The variable first holds the right axis, which is changed through its field a. It is
        // then reused for the left axis configured below, whose labels come from
        // EdgeHideAxisFormatter.
        e.g.b.a.d.j_2 leftAxis = chart.getAxisRight();
        leftAxis.a = false;
        leftAxis = chart.getAxisLeft();
        leftAxis.b(0f);
        leftAxis.f = (Color.parseColor(""));
        leftAxis.a(12f);
        leftAxis.u = false;
        leftAxis.t = false;
        leftAxis.a(3, true);
        leftAxis.c(1f);
        leftAxis.d(0f);
        leftAxis.a(new EdgeHideAxisFormatter());
    }

    /**
     * Applies the shared tag look: the grey background drawable, 12dp text size, and padding of
     * 5dp horizontally and 1dp vertically, converted to pixels by CommonUtils.dpToPx.
     */
    public void styleTag(TextView textView, String text) {
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.grey_line_bg3);
        textView.setTextColor(getContext().getResources().getColor(R.color.c_666666));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        //设置内边距
        int a = CommonUtils.dpToPx(5);
        int b = CommonUtils.dpToPx(1);
        textView.setPadding(a, b, a, b);
    }

    /**
     * Replaces all promotion rows: the layout is cleared first, then one full-width StationAdView
     * is added for each non-null promotion. A null layout makes the call do nothing.
     */
    public void addDiscounts(List<Promotion> beans) {
        if (null == discountLayout) {
            return;
        }
        discountLayout.removeAllViews();
        for (Promotion bean : beans) {
            if (null != bean) {
                StationAdView view = new StationAdView(getContext());
                view.setData(bean);
                discountLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        }
    }
}
