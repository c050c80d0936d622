/*
 * Screen actions the QR code presenter calls: show status, show an error, close.
 */
package app.pay.view;

import app.charge.model.ChargeStatusInfo;

/**
 * 二维码页面的回调接口
 */
public interface PaymentView {
    void showQrCode(ChargeStatusInfo r);

    void finish();

    void showError();
}
