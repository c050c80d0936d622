/*
 * Bundles the context and QR code presenter that OrderPollCallback and ChargeStatusCallback reach
 * through.
 */
package app.pay.callback;

import android.content.Context;

import app.pay.presenter.QrCodePresenter;

// 支付环境封装类
public class PaymentEnv implements PaymentTarget {

    public Context context;
    public QrCodePresenter presenter;

    public PaymentEnv(Context ctx, QrCodePresenter p) {
        context = ctx;
        presenter = p;
    }
}
