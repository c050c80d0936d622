/*
 * Routes the bill detail reply. A successful result, cast to ChargeOrderDetail, goes to the
 * presenter's handleBillStatus. A failure falls back to checkDefaultBill, which looks up the
 * unpaid order with empty parameters.
 */
package app.pay.callback;

import app.charge.model.ChargeOrderDetail;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

// 账单查询回调实现
public class BillQueryCallback implements ResultCallback {

    public final ChargeRequester charger;

    public BillQueryCallback(ChargeRequester charger) {
        this.charger = charger;
    }

    @Override
    public void onSuccess(Object result) {
        ChargeOrderDetail detail = (ChargeOrderDetail) result;
        charger.presenter.handleBillStatus(detail);
    }

    @Override
    public void onFailure(ApiError error) {
        charger.presenter.checkDefaultBill();
    }
}
