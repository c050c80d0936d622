/*
 * Drives the payment screen from the server's order state. Each request goes through the
 * ChargeRequester held in host, whose callbacks call back into this presenter: startCharge leads
 * to handlePayState, submitBill to handleBillStatus, and queryBill to showNoBill or showPayStatus.
 * An order still awaiting payment starts a loop. In it, handleOrderStatus queries the order by QR
 * code, and handleChargeStatus re-posts the same query every five seconds. The loop runs until the
 * status turns to 1, the activity is finishing, or a request fails. params holds the last query
 * parameters so the retry task can resend them.
 */
package app.pay.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.elnevik.xqc.XqcApp;

import org.greenrobot.eventbus.EventBus;

import app.charge.model.BillPayResult;
import app.charge.model.ChargeOrderDetail;
import app.charge.model.ChargeOrderParam;
import app.charge.model.ChargeStatusInfo;
import app.model.EventMessage;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.pay.callback.BillQueryCallback;
import app.pay.callback.ChargeHost;
import app.pay.callback.ChargeRequester;
import app.pay.callback.EmptyCallback;
import app.pay.callback.OrderCreateCallback;
import app.pay.callback.PayResultCallback;
import app.pay.callback.QrCodeCallback;
import app.pay.view.PaymentResultView;
import app.util.common.CommonUtils;

/**
 * 支付Presenter
 */
public class PaymentPresenter {

    public PaymentResultView view;
    public ChargeHost host;
    /**
     * Created with the presenter, so the constructor must run on a thread with a Looper. The five
     * second retry is posted to and removed from this handler.
     */
    public Handler handler = new Handler();
    /**
     * Built once on first need and reused. It reads params when it runs, not when it is built.
     */
    public Runnable retryTask;
    /**
     * Last parameters passed to handleOrderStatus, reused by every retry.
     */
    public RequestParams params;
    /**
     * Only used to stop polling once an Activity is finishing.
     */
    private final Context context;

    // 获取当前余额（主账户 + 附加账户）
    public Double getBalance() {
        // The main balance is topped up with the extra balance only when it is below 10. For
        // example, 8.0 and 5.0 give 13.0, 12.0 and 5.0 give 12.0, and both null gives null.
        if (XqcApp.balance == null) {
            // 主账户为空，返回附加账户（可能为 null）
            if (XqcApp.extraBalance == null) {
                return null;
            } else {
                return XqcApp.extraBalance;
            }
        } else {
            // 主账户非空，判断其值
            if (XqcApp.balance >= 10.0) {
                // 主账户不小于 10，直接返回主账户
                return XqcApp.balance;
            } else {
                // 主账户小于 10
                if (XqcApp.extraBalance == null) {
                    // 附加账户为空，返回主账户
                    return XqcApp.balance;
                } else {
                    // 附加账户非空，返回两者之和
                    return XqcApp.balance + XqcApp.extraBalance;
                }
            }
        }
    }

    /**
     * 构造方法
     *
     * @param context    上下文
     * @param view       支付界面的 UI 回调
     */
    public PaymentPresenter(Context context,
                            PaymentResultView view) {
        // Every request method casts host back to ChargeRequester, so host must stay a
        // ChargeRequester. It is given this presenter so its callbacks can reach back here.
        this.host = new ChargeRequester(context, this);
        this.view = view;
        this.context = context;
    }

    /**
     * 直接查询默认账单
     */
    public void checkDefaultBill() {
        // The reply goes to PayResultCallback, which shows the pay status or the no bill screen.
        queryBill(new RequestParams());
    }

    /**
     * 提交充电订单
     *
     * @param params 订单参数
     */
    public void startCharge(ChargeOrderParam params) {
        // The charge parameters are sent unchanged. Success goes to handlePayState, and failure
        // shows the error and closes the setting dialog.
        view.showLoading();
        ChargeRequester charger = (ChargeRequester) host;
        CommonUtils.subscribeWithLoading(charger.context, false, false, ApiClient.getApiService().startCharge(params), new OrderCreateCallback(charger));
    }

    /**
     * 处理账单详情接口的返回
     */
    public void handleBillStatus(ChargeOrderDetail order) {
        // Without a detail or a billPayId, this falls back to the unpaid order lookup. orderStatus
        // values other than 0 and 1 change nothing.
        if (order != null && order.billPayId != null) {
            switch (order.orderStatus) {
                case 0:
                    // createTime is compared with currentTimeMillis, so it must be epoch
                    // milliseconds. An order created 45000 ms ago shows a countdown of 45 and
                    // starts polling, while one created 75000 ms ago takes the else branch. A
                    // future createTime gives a negative interval and also shows the countdown.
                    Long interval = System.currentTimeMillis() - order.createTime;
                    if (interval < 60000) {
                        // 订单创建不足1分钟：展示倒计时并继续查询订单状态
                        view.showCountdown((int) (interval / 1000));
                        RequestParams states = new RequestParams();
                        states.put("qrCode", order.qrCode);
                        states.put("billPayId", order.billPayId);
                        states.put("orderType", order.orderType);
                        handleOrderStatus(states);
                    } else {
                        // 订单创建已超过1分钟：提交请求后展示账单不存在
                        RequestParams checkParams = new RequestParams();
                        checkParams.put("qrCode", order.qrCode);
                        checkParams.put("billPayId", order.billPayId);
                        checkParams.put("orderType", order.orderType);
                        checkParams.put("chargeFrom", 1);
                        ChargeRequester charger = (ChargeRequester) host;
                        // The stop request's reply is dropped by EmptyCallback, and showNoBill
                        // runs right after the call without waiting for it.
                        CommonUtils.subscribeWithLoading(charger.context, true, true, ApiClient.getApiService().callChargeStopInterface(checkParams), new EmptyCallback(charger));
                        view.showNoBill();
                    }
                    break;
                case 1:
                    view.showQrStatus(order.qrCode, order.billPayId, order.orderType);
                    break;
            }
        } else {
            queryBill(new RequestParams());
        }
    }

    /**
     * 提交账单参数，获取账单详情
     *
     * @param params 账单参数
     */
    public void submitBill(RequestParams params) {
        ChargeRequester charger = (ChargeRequester) host;
        // Success goes to handleBillStatus, and failure goes to checkDefaultBill.
        CommonUtils.subscribeWithLoading(charger.context, true, true, ApiClient.getApiService().callChargeOrderDetailInterface(params), new BillQueryCallback(charger));
    }

    /**
     * 查询账单状态
     *
     * @param params        账单参数
     */
    public void queryBill(RequestParams params) {
        ChargeRequester charger = (ChargeRequester) host;
        CommonUtils.subscribeWithLoading(charger.context, true, true, ApiClient.getApiService().getUnpaidOrder(params), new PayResultCallback(charger));
    }

    /**
     * 根据支付状态控制界面展示
     */
    public void handlePayState(BillPayResult result) {

        // result must not be null. State 0 shows a countdown with no elapsed time and starts
        // polling. States 1 to 3 all show the pay status.
        switch (result.state) {
            case 0:
                view.showCountdown(null);
                RequestParams states = new RequestParams();
                states.put("qrCode", result.qrCode);
                states.put("billPayId", result.billPayId);
                states.put("orderType", result.orderType);
                handleOrderStatus(states);
                break;
            case 1:
                view.showPayStatus(result.billPayId, result.orderType);
                break;
            case 2:
                view.showPayStatus(result.billPayId, result.orderType);
                break;

            case 3:
                view.showPayStatus(result.billPayId, result.orderType);
                break;

            case 4:
                view.showOrderDetail(result);
                break;
            case 5:
                view.showOrder(result);
                break;
            case 6:
                view.showClosed();
                break;
        }
        // Runs after every state, including unlisted ones, so the setting dialog is closed
        // whatever the state.
        view.dismissSettingDialog();
    }


    /**
     * 通过二维码信息查询订单状态
     */
    public void handleOrderStatus(RequestParams params) {
        // Stored first so the retry task resends these parameters. The reply goes to
        // handleChargeStatus, and a failure shows the error and ends polling.
        this.params = params;
        ChargeRequester charger = (ChargeRequester) host;
        CommonUtils.subscribeWithLoading(charger.context, false, true, ApiClient.getApiService().callChargeInfoInterface(params), new QrCodeCallback(charger));
    }

    /**
     * Status 0 keeps polling and status 1 ends it. Other statuses post nothing, so polling also
     * stops there.
     */
    public void handleChargeStatus(ChargeStatusInfo statusInfo) {
        switch (statusInfo.orderStatus) {
            case 0:
                // 5秒后重新查询
                if (context instanceof Activity && ((Activity) context).isFinishing()) {
                    break;
                }
                if (retryTask == null) {
                    retryTask = () -> handleOrderStatus(params);
                }
                // One retry is posted per status 0 reply, so queries repeat every five seconds
                // while the order stays at 0.
                handler.postDelayed(retryTask, 5000);
                break;
            case 1:
                // 停止轮询，发送事件并展示二维码状态
                handler.removeCallbacks(retryTask);
                EventBus.getDefault().post(new EventMessage(4, null));
                view.showQrStatus(statusInfo.qrCode, statusInfo.billPayId, statusInfo.orderType);
                break;
        }
    }

}
