/*
 * Forwards the QR code order status reply to handleChargeStatus, which decides whether polling
 * continues. A failure only shows the error and schedules nothing, so the five second polling loop
 * stops there.
 */
package app.pay.callback;

import app.charge.model.ChargeStatusInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 二维码订单状态查询回调实现
public class QrCodeCallback implements ResultCallback {

    public final ChargeRequester charger;

    public QrCodeCallback(ChargeRequester charger) {
        this.charger = charger;
    }

    @Override
    public void onSuccess(Object result) {
        ChargeStatusInfo status = (ChargeStatusInfo) result;
        charger.presenter.handleChargeStatus(status);
    }

    @Override
    public void onFailure(ApiError error) {
        charger.presenter.view.showFailure(error);
    }
}
