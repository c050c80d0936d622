package app.pay.view;

import app.charge.model.AmountInfo;
import app.charge.model.BillPayResult;
import app.network.error.ApiError;

/**
 * 支付页面回调接口，展示支付订单相关信息
 */
public interface PaymentResultView {

    /**
     * 展示订单详情
     *
     * @param payState 订单详情信息
     */
    void showOrder(BillPayResult payState);

    /**
     * 展示支付倒计时
     *
     * @param time 订单已创建的秒数，可为 null
     */
    void showCountdown(Integer time);

    /**
     * 展示支付状态
     *
     * @param orderId 支付订单ID
     * @param type    订单类型
     */
    void showPayStatus(Integer orderId, Integer type);

    /**
     * 展示充电二维码
     *
     * @param qrCode  二维码
     * @param orderId 支付订单ID
     * @param type    订单类型
     */
    void showQrStatus(String qrCode, Integer orderId, Integer type);

    /**
     * @param payState 订单详情信息
     */
    void showOrderDetail(BillPayResult payState);

    /**
     * 展示已关闭状态
     */
    void showClosed();

    /**
     * 接口请求失败
     *
     * @param error 请求失败信息
     */
    void showFailure(ApiError error);

    /**
     * 展示账单不存在
     */
    void showNoBill();

    /**
     * 所有相关对话框关闭
     */
    void dismissSettingDialog();

    /**
     * 展示加载进度对话框
     */
    void showLoading();

    /**
     * 展示加速充电界面
     *
     * @param amountInfo 加速充电信息
     */
    void startSpeedCharge(AmountInfo amountInfo);
}
