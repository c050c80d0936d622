/*
 * Gives LoadingHelper a load action that starts charging again from the detail screen. It reads
 * qrCode, billPayId and orderType from the activity and stops the presenter's polling, then sends
 * a startCharge request whose result goes to ChargeStatusCallback.
 */
package app.charge.listener;

import com.elnevik.xqc.TabStation.ModuleCharge.Activity.ChargeDetailAc;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.pay.callback.ChargeStatusCallback;
import app.pay.callback.PaymentEnv;
import app.pay.presenter.QrCodePresenter;
import app.ui.dialog.LoadingHelper;
import app.util.common.CommonUtils;

public class ChargeDetailLoader implements LoadingHelper.ChargeCallback {
    public final ChargeDetailAc activity;

    public ChargeDetailLoader(ChargeDetailAc activity) {
        this.activity = activity;
    }

    @Override
    public void load() {
        RequestParams params = new RequestParams();
        params.put("qrCode", ChargeDetailAc.getQrCode(activity));
        params.put("billPayId", ChargeDetailAc.getBillPayId(activity));
        params.put("orderType", ChargeDetailAc.getOrderType(activity));
        // chargeFrom is fixed at 1 for every request made by this loader.
        params.put("chargeFrom", 1);
        QrCodePresenter presenter = ChargeDetailAc.getPresenter(activity);
        presenter.cancelPolling();
        // The cast needs paymentHost to be a PaymentEnv; its activity hosts the loading indicator,
        // and the callback gets the same env.
        PaymentEnv paymentEnv = (PaymentEnv) presenter.paymentHost;
        CommonUtils.subscribeWithLoading(paymentEnv.activity, true, true,
                ApiClient.getApiService().startCharge(params), new ChargeStatusCallback(paymentEnv));
    }

    @Override
    public void cancel() {
    }
}
