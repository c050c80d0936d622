/*
 * Shows the detail of one charging order and lets the user pay it. init reads the bill number from
 * the intent and fetches the order, and setOrderDetailBean fills the screen, choosing the unpaid,
 * paying or paid layout from billStatus. The pay button pays from the wallet directly, or opens a
 * dialog offering Alipay or WeChat, and getPayParams adds any chosen coupon. Alipay results arrive
 * through payHandler and WeChat results through the EventWechat subscriber; both reach paySuccess,
 * which posts EventPaid and reloads the order. orderDetailBean holds the latest response and is
 * shared by the click, dialog and success paths.
 */
package com.elnevik.xqc.main.tabScan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.elnevik.xqc.main.start.dialog.DialogForFeedBack;
import com.elnevik.xqc.main.tabMine.bean.EventPaid;
import com.elnevik.xqc.main.tabMine.bean.EventWechat;
import com.elnevik.xqc.main.tabScan.bean.ResOrderDetailBean;
import com.elnevik.xqc.main.tabScan.util.CallPhoneUtil;
import com.elnevik.xqc.main.tabScan.view_holder.BenefitListControl;
import com.elnevik.xqc.main.tabScan.view_holder.PowerDetailLayout;
import com.elnevik.xqc.main.tabScan.view_holder.PowerDetailLayout_;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.pay.DialogForPay;
import com.elnevik.xqc.util.pay.RequestAliPay;
import com.elnevik.xqc.util.pay.RequestWecatPay;
import com.elnevik.xqc.util.pay.ZFBPayResult;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;
import com.elnevik.xqc.wxapi.WXPayEntryActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@EActivity(R.layout.ac_order)
public class OrderAc extends BaseAc {
    private static final String TAG = "OrderAc";
    /**
     * Intent extra key for the bill number, read in init and sent to the server as billPayNo.
     */
    public final static String ORIDER_ID = "order_id";
    /**
     * Intent extra key for a boolean; when true, an order that loads as already paid opens the
     * feedback dialog at once.
     */
    public final static String FIRSTIN = "firstIn";

    /**
     * Bill number used by every request on this screen: the detail fetch and each payment call.
     */
    private String orderId;

    /**
     * Read only in the paid branch of setOrderDetailBean; defaults to false when the extra is
     * absent.
     */
    private boolean mFirstIn = false;//是否需要弹出评价dialog

    @ViewById
    protected LinearLayout ll_invoices;//是否开票

    @ViewById
    protected LinearLayout ll_scroll_layout;

    @ViewById
    protected TextView tv_vip_name;//会员名称

    @ViewById
    protected TextView tv_hotline;

    @ViewById
    protected TextView tv_invoices;//是否开票
    @ViewById
    protected TextView tv_start_time;
    @ViewById
    protected TextView tv_end_time;
    @ViewById
    protected TextView tv_charge_type;

    @ViewById
    protected TextView tv_park_no;//停车位
    @ViewById
    protected TextView tv_real_count;

    @ViewById
    protected TextView tv_device_no;//充电桩编号
    @ViewById
    protected TextView tv_bill_no;//订单编号
    @ViewById
    protected TextView tv_deductible_money;//优惠抵扣

    @ViewById
    protected TextView tv_car_no;//车牌号
    @ViewById
    protected TextView tv_station_name;//站点名称

    @ViewById
    protected Button bt_submit;//支付

    @ViewById(R.id.ll_cost_content)
    protected LinearLayout layoutCosts;
    @ViewById(R.id.ll_benefit)
    protected LinearLayout layoutBenefits;
    @ViewById(R.id.tv_integral_count_desc)
    protected TextView integralCountDesc;

    @ViewById
    protected TextView tv_total_money;

    /**
     * Latest server response; null until the first detail request succeeds, and replaced on every
     * reload.
     */
    private ResOrderDetailBean orderDetailBean;

    /**
     * Created only for a non-group unpaid order with a non-empty coupon list; while null,
     * getPayParams sends no coupon id.
     */
    private BenefitListControl benefitListControl;

    /**
     * Kept so the feedback dialog appears once: both setOrderDetailBean and paySuccess create it
     * only while this is null.
     */
    protected DialogForFeedBack forFeedBack;

    /**
     * Runs after view binding; the EventBus registration made here is balanced by the unregister
     * in onDestroy.
     */
    @AfterViews
    protected void init() {
        initTitle("订单详情");
        orderId = getIntent().getStringExtra(ORIDER_ID);
        mFirstIn = getIntent().getBooleanExtra(FIRSTIN, false);
        EventBus.getDefault().register(this);
        tv_hotline.setText("服务热线：" + XqcApp.phone);
        requestOrder(orderId);
    }

    /**
     * A userType of "0" pays straight from the wallet with no dialog; any other value opens the
     * Alipay/WeChat chooser.
     */
    @Click(R.id.bt_submit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                if ("0".equals(orderDetailBean.userType)) {
                    netToWalletPayOrder(getPayParams());
                } else {
                    choosePayTypeDialog();
                }
                break;
        }
    }

    /**
     * The success callback passes the response to setOrderDetailBean, which rebuilds the whole
     * screen, so calling this again after a payment refreshes every field.
     */
    private void requestOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("billPayNo", orderId);
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/me/billPayDetail")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ResOrderDetailBean>(new TypeToken<ResBaseBean<ResOrderDetailBean>>() {
                }) {
                    @Override
                    public void succeed(ResOrderDetailBean rspBaseBean) {
                        setOrderDetailBean(rspBaseBean);
                    }
                })
                .startRequest();
    }

    /**
     * Button visibility is set in stages: first from the group flag, then each status branch below
     * may override it.
     */
    private void setOrderDetailBean(ResOrderDetailBean orderDetailBean) {
        this.orderDetailBean = orderDetailBean;
        ll_scroll_layout.setVisibility(View.VISIBLE);
        tv_device_no.setText(orderDetailBean.pileNo);
        tv_bill_no.setText("订单号:" + orderDetailBean.billPayNo);
        tv_station_name.setText(orderDetailBean.stationName);
        tv_vip_name.setText(orderDetailBean.consName);
        tv_car_no.setText(orderDetailBean.licensePlate);

        ResUtilDescBean pileTypeDict = orderDetailBean.pileTypeDict;
        if (pileTypeDict != null)
            tv_charge_type.setText(pileTypeDict.desc);//充电方式

        tv_park_no.setText(orderDetailBean.parkSpace);
        // A start or end time that formats to an empty string is shown as "--:--".
        String startStr = UtilMethod.longToDataTime(orderDetailBean.startTime);
        tv_start_time.setText(TextUtils.isEmpty(startStr) ? "--:--" : startStr);

        String endStr = UtilMethod.longToDataTime(orderDetailBean.endTime);
        tv_end_time.setText(TextUtils.isEmpty(endStr) ? "--:--" : endStr);

        // This text is parsed back as a double by setDynamicDeductibleMoney, so it must stay a
        // plain number.
        tv_total_money.setText(orderDetailBean.totalFee + "");

        addCostView(orderDetailBean);//添加费用view

        // A groupPayModel of "01" marks a team payment, which hides the pay button unless the
        // paying branch shows it again.
        boolean isGoupModel = "01".equals(orderDetailBean.groupPayModel);//是否是团队支付
        if (isGoupModel) {//团队支付隐藏支付按钮
            bt_submit.setVisibility(View.GONE);
        } else {
            bt_submit.setVisibility(View.VISIBLE);
        }
        if ("2".equals(orderDetailBean.billStatus)) {//未支付
            showUnpaidView(orderDetailBean, isGoupModel);
        } else if ("1".equals(orderDetailBean.billStatus)) {//支付中
            // In the paying state the button is shown even for group orders, but it is unclickable
            // and says to wait; tapping the hotline text places a call.
            showUnpaidView(orderDetailBean, isGoupModel);
            bt_submit.setVisibility(View.VISIBLE);
            bt_submit.setClickable(false);
            bt_submit.setText("请等待结算");
            tv_hotline.setVisibility(View.VISIBLE);
            tv_hotline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallPhoneUtil.callHotLine(OrderAc.this);
                }
            });

        } else {
            //显示已付款
            setIntegralCount(orderDetailBean.points);
            // Every billStatus other than "2" and "1" is treated as paid: points and discount come
            // from the server and the button is hidden.
            setStaicDeductibleMoney(orderDetailBean.discountFee);
            bt_submit.setVisibility(View.GONE);

            // The invoice row appears only when the invoice dict exists and has a non-empty
            // description.
            if (orderDetailBean.isInvoiceDict != null && !TextUtils.isEmpty(orderDetailBean.isInvoiceDict.desc)) {
                ll_invoices.setVisibility(View.VISIBLE);
                tv_invoices.setText(orderDetailBean.isInvoiceDict.desc);
            } else {
                ll_invoices.setVisibility(View.GONE);

            }

            // The feedback prompt here needs the firstIn extra, a non-group order and no dialog
            // already created.
            if (mFirstIn && !isGoupModel && forFeedBack == null) {
                //显示评价充电点
                forFeedBack = new DialogForFeedBack(this, 1, orderDetailBean.stationName
                        , orderDetailBean.stationId, orderDetailBean.billPayNo, -1);
                forFeedBack.show();
            }
        }

        // Runs for every status; in the unpaid state a later coupon change overwrites this with
        // the recomputed amount.
        tv_real_count.setText(orderDetailBean.payAmount);
    }

    /**
     * 显示未支付时的样式
     */
    private void showUnpaidView(ResOrderDetailBean data, boolean isGoupModel) {
        // Group orders get neither the coupon list nor the pay button.
        if (!isGoupModel) {
            showBenefitListView(data);
            //显示支付button
            bt_submit.setVisibility(View.VISIBLE);
        } else {
            bt_submit.setVisibility(View.GONE);
        }

        // The coupon section's visibility follows couponCount alone, whether or not
        // showBenefitListView built any coupon rows.
        if (data.couponCount > 0) {//优惠卷不为空
            layoutBenefits.setVisibility(View.VISIBLE);
        } else {
            layoutBenefits.setVisibility(View.GONE);
        }
        // The discount starts at 0 and the points row is hidden, since points are shown only for
        // paid orders.
        setStaicDeductibleMoney(0);
        ((ViewGroup) integralCountDesc.getParent()).setVisibility(View.GONE);

    }

    /**
     * 显示优惠券列表
     */
    private void showBenefitListView(ResOrderDetailBean data) {
        List<ResOrderDetailBean.BenefitItem> benefitItems = data.couponList;
        // A null or empty coupon list builds no rows and leaves benefitListControl as it was.
        if (benefitItems != null && !benefitItems.isEmpty()) {
            benefitListControl = new BenefitListControl(layoutBenefits);
            benefitListControl.addBenefitViews(benefitItems, data.couponCount);
            // Each time the user picks a coupon, its amount is passed on to recompute the discount
            // and the amount due.
            benefitListControl.setOnBenifitChangedListener(new BenefitListControl.OnBenifitChangedListener() {
                @Override
                public void onBenifitChanged(int money) {
                    setDynamicDeductibleMoney(money);
                }
            });
        }
    }

    /**
     * Shows the whole points row by making the text's parent visible, because showUnpaidView hides
     * that parent.
     */
    public void setIntegralCount(int integralCount) {
        ((ViewGroup) integralCountDesc.getParent()).setVisibility(View.VISIBLE);
        integralCountDesc.setText("" + integralCount);
    }

    //选择支付方式
    private void choosePayTypeDialog() {
        // The dialog shows the wallet balance from acctAmount; the first listener pays with Alipay
        // and the second with WeChat.
        DialogForPay dialogForPay = new DialogForPay(this);
        dialogForPay.setWalletVisiable(true);
        dialogForPay.setWallet(orderDetailBean.acctAmount + "");
        dialogForPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Payment params are built at click time, so the coupon chosen most recently is
                // the one sent.
                aliPay(getPayParams());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxPay(getPayParams());
            }
        });
        dialogForPay.show();
    }

    /**
     * Sets the discount to a fixed server value, or to 0 for unpaid orders, with no recalculation.
     */
    private void setStaicDeductibleMoney(int money) {
        tv_deductible_money.setText("" + money);
    }

    /**
     * Worked example: total "50.0" and a coupon of 20 show a discount of "20" and an amount due of
     * "30.0"; a coupon of 60 shows a toast, disables the button and leaves both labels unchanged.
     */
    private void setDynamicDeductibleMoney(int money) {
        double totlaFee = Double.parseDouble((tv_total_money.getText().toString()));
        if (totlaFee < money) {
            ToastUtil.show(this, "优惠券金额需小于消费金额");
            bt_submit.setClickable(false);
        } else {
            bt_submit.setClickable(true);
            tv_deductible_money.setText("" + money);
            double totalFees = UtilMethod.sub(totlaFee, money);
            tv_real_count.setText("" + totalFees);
        }

    }

    private void addCostView(ResOrderDetailBean data) {
        // Clearing first keeps a reload from stacking duplicate cost rows.
        layoutCosts.removeAllViews();
        // An isDiffPrice of 0 gives two flat rows, charging fee and service fee, each computed as
        // unit price times charged energy.
        if (data.isDiffPrice == 0) {//不分时
            PowerDetailLayout powerDetailLayout = PowerDetailLayout_.build(this);
            powerDetailLayout.setCostContent("充电单价*充电量"
                    , String.format(getString(R.string.order_data_1), data.elecPrice, data.chargePower)
                    , "充电费用"
                    , data.elecFee
                    , "元");
            layoutCosts.addView(powerDetailLayout);

            PowerDetailLayout serviceDetailLayout = PowerDetailLayout_.build(this);
            serviceDetailLayout.setCostContent("服务费单价*充电量"
                    , String.format(getString(R.string.order_data_1), data.servicePrice, data.chargePower)
                    , "服务费用"
                    , data.serviceFee
                    , "元"
            );
            layoutCosts.addView(serviceDetailLayout);
        } else {
            // Otherwise there are four time-of-use bands (sharp, peak, flat, valley); each row
            // shows that band's energy price plus service price, and its energy in kWh.
            PowerDetailLayout powerDetailLayout1 = PowerDetailLayout_.build(this);
            powerDetailLayout1.setCostContent("尖价电价+服务费单价"
                    , String.format(getString(R.string.order_data_0), data.prcZxygz1, data.servPrice1 + "")
                    , "尖价电量"
                    , data.powerZxyg1
                    , "kWh");
            layoutCosts.addView(powerDetailLayout1);

            PowerDetailLayout powerDetailLayout2 = PowerDetailLayout_.build(this);
            powerDetailLayout2.setCostContent("峰价电价+服务费单价"
                    , String.format(getString(R.string.order_data_0), data.prcZxygz2, data.servPrice2 + "")
                    , "峰价电量"
                    , data.powerZxyg2
                    , "kWh");
            layoutCosts.addView(powerDetailLayout2);

            PowerDetailLayout powerDetailLayout3 = PowerDetailLayout_.build(this);
            powerDetailLayout3.setCostContent("平价电价+服务费单价"
                    , String.format(getString(R.string.order_data_0), data.prcZxygz3, data.servPrice3 + "")
                    , "平价电量"
                    , data.powerZxyg3
                    , "kWh");
            layoutCosts.addView(powerDetailLayout3);

            PowerDetailLayout powerDetailLayout4 = PowerDetailLayout_.build(this);
            powerDetailLayout4.setCostContent("谷价电价+服务费单价"
                    , String.format(getString(R.string.order_data_0), data.prcZxygz4, data.servPrice4 + "")
                    , "谷价电量"
                    , data.powerZxyg4
                    , "kWh");
            layoutCosts.addView(powerDetailLayout4);
        }

    }

    /**
     * Starts without the firstIn extra, so the feedback prompt on load stays off.
     */
    public static void launchAc(Context activity, String orderID) {
        Intent intent = new Intent(activity, OrderAc_.class);
        intent.putExtra(OrderAc.ORIDER_ID, orderID);
        activity.startActivity(intent);
    }

    /**
     * Passes isFirstIn so a paid order can prompt for station feedback as soon as it loads.
     */
    public static void launchAc(Context activity, String orderID, boolean isFirstIn) {
        Intent intent = new Intent(activity, OrderAc_.class);
        intent.putExtra(OrderAc.ORIDER_ID, orderID);
        intent.putExtra(OrderAc.FIRSTIN, isFirstIn);
        activity.startActivity(intent);
    }

    /**
     * RequestAliPay reports through this handler with what 1500 and the raw result string in obj;
     * only status "9000" counts as success, and every other status shows the result memo as a
     * toast.
     */
    Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1500: {
                    ZFBPayResult payResult = new ZFBPayResult((String) msg.obj);
                    String resultInfo = payResult.getMemo();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功
                        paySuccess();
                    } else if ("8000".equals(resultStatus)) {
                        ToastUtil.show(OrderAc.this, resultInfo);
                    } else if ("6001".equals(resultStatus)) {
                        ToastUtil.show(OrderAc.this, resultInfo);
                    } else {
                        ToastUtil.show(OrderAc.this, resultInfo);
                    }
                    break;
                }
            }
        }
    };

    private void aliPay(Map<String, Object> maps) {
        // The handler is passed in so the Alipay result is delivered back to this activity.
        RequestAliPay requestAliPay = new RequestAliPay(OrderAc.this, payHandler);
        requestAliPay.createOrder(maps,"/api/bill/alipay");
    }

    private void wxPay(Map<String, Object> maps) {
        // payFrom is set to 1 to mark this as an order payment; the success path here is
        // onEventMainThread receiving an EventWechat with code 1.
        WXPayEntryActivity.payFrom =1;//订单支付
        RequestWecatPay requestWecatPay = new RequestWecatPay(this);
        requestWecatPay.createOrder(maps,"/api/bill/wechat");
    }

    /**
     * On success this runs paySuccess and then reloads the order.
     */
    private void netToWalletPayOrder(Map<String, Object> maps) {
        HttpReq.build(this)
                .setHttpMode(1)
                .setUrl("/api/bill/wallet")
                .setParamMap(maps)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object resOrderWechat) {
                        paySuccess();
                        requestOrder(orderId);
                    }
                })
                .startRequest();
    }

    @NonNull
    private Map<String, Object> getPayParams() {
        Map<String, Object> maps = new HashMap<>();
        // The coupon id is added only when a coupon is chosen; billPayNo is always sent.
        if (benefitListControl != null && !TextUtils.isEmpty(benefitListControl.getChooseBenefitId())) {
            maps.put("cCouponId", benefitListControl.getChooseBenefitId());
        }
        maps.put("billPayNo", orderId);
        return maps;
    }

    @Subscribe
    public void onEventMainThread(EventWechat obj) {
        // Only code 1 counts as success; any other code is ignored without a message.
        if (1 == obj.getCode()) {//支付成功
            paySuccess();
        }
    }

    private void paySuccess() {
        // A feedbackDesc id of "0" shows the feedback dialog in place of the success toast,
        // provided no dialog exists yet.
        if (orderDetailBean.feedbackDesc != null && "0".equals(orderDetailBean.feedbackDesc.id)) {
            //显示评价充电点
            if (forFeedBack == null) {
                forFeedBack = new DialogForFeedBack(this, 1, orderDetailBean.stationName
                        , orderDetailBean.stationId, orderDetailBean.billPayNo, -1);
                forFeedBack.show();
            }
        } else {
            ToastUtil.show(this, "支付成功");
        }
        // EventPaid tells any other subscribers that this order was paid, and the reload then
        // switches the screen to its paid layout.
        EventBus.getDefault().post(new EventPaid());
        requestOrder(orderId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register in init, so no EventWechat is delivered to this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
