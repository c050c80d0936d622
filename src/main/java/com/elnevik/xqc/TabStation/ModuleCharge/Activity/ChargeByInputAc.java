/*
 * Lets the user type a charger code and start a charge from it. initData registers with EventBus,
 * builds a PaymentPresenter, loads the order from the intent and the speed-charge info from the
 * disk cache, draws them and submits a bill request. The presenter answers through the
 * PaymentResultView callbacks, which open dialogs or detail screens. chargeOrder and
 * speedChargeInfo are the shared state: clicks and results from the settings and speed-charge
 * screens change them. The left button, the scan button and the back key all return them to the
 * caller with RESULT_OK.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForChargeAc;
import com.elnevik.xqc.Util.UtilCode.util.Utils;

import app.model.EventMessage;
import app.ui.dialog.PromptDialog;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.network.error.ApiError;
import app.prefs.UserPrefs;
import app.pay.callback.BillStatusCallback;
import app.pay.callback.ChargeRequester;
import app.charge.model.AmountInfo;
import app.charge.model.BillPayResult;
import app.charge.model.ChargeOrderParam;
import app.pay.presenter.PaymentPresenter;
import app.pay.view.PaymentResultView;
import app.util.common.CommonUtils;
import app.store.cache.disk.ObjectCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChargeByInputAc extends ChargeBaseAc implements PaymentResultView {

    @BindView(R.id.et_qr_code)
    public EditText et_qr_code;

    public void initData() {
        // Registration is paired with the unregister in onDestroy; until then, a message with tag
        // 4 closes this screen.
        EventBus.getDefault().register(this);
        presenter = new PaymentPresenter(this, this);

        tv_center.setText("输入编号");

        // getExtras() must be non-null; launch always puts "chargeSetBean", so starting the screen
        // another way can fail here.
        chargeOrder = (ChargeOrderParam) getIntent().getExtras().get("chargeSetBean");
        // The info comes from the disk cache under this key, not from the intent extra of the same
        // name that launch adds.
        speedChargeInfo = (AmountInfo) ObjectCache.read(this, "fastChargeRechargeOrderBean");

        refreshChargeView(chargeOrder);

        presenter.submitBill(new RequestParams());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 returns before super.onActivityResult, so the base class never sees it.
        if (requestCode == 0) return;

        switch (requestCode) {
            case 1000:
                if (data != null) {
                    Uri uri = data.getData();

                    // All three outcome callbacks are empty, so recognition gives no feedback of
                    // its own here.
                    recognizeQrFromImage(uri, () -> {}, () -> {}, () -> {});
                }
                break;
            case 10001:
                if (data != null) {
                    speedChargeInfo = (AmountInfo) data.getExtras().get("fastChargeRechargeOrderBean");
                    // Choosing speed-charge info sets pay way 1 and copies its id, so start charge
                    // and the result sent back both carry speedChargeInfo.
                    chargeOrder.chargePayWay = 1;
                    chargeOrder.id = speedChargeInfo.id;
                    refreshChargeView(chargeOrder);
                }
                break;
            case 10002:
                if (data != null) {
                    // The whole order is replaced by the one the settings screen (opened with code
                    // 10002) returns.
                    chargeOrder = (ChargeOrderParam) data.getExtras().get("chargeSettingData");
                    refreshChargeView(chargeOrder);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({
            R.id.ib_left,
            R.id.tv_right,
            R.id.bt_scan,
            R.id.bt_flashlight,
            R.id.bt_choose_qr_code,
            R.id.iv_to_set_charge_setting,
            R.id.bt_start_charge
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ib_left:
            case R.id.bt_scan:
                // Same result as the back key in onKeyDown; speedChargeInfo is added only when pay
                // way is 1.
                Intent intent = new Intent();
                intent.putExtra("reqStartChargeBean", chargeOrder);
                if (chargeOrder != null && chargeOrder.chargePayWay != null && chargeOrder.chargePayWay == 1) {
                    intent.putExtra("fastChargeRechargeOrderBean", speedChargeInfo);
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_right:
                // Pay way 1 is switched back to 0 and redrawn; any other pay way, null included,
                // asks for bill status instead, and the cast requires the presenter's model to be
                // a ChargeRequester.
                if (chargeOrder.chargePayWay != null && chargeOrder.chargePayWay == 1) {
                    chargeOrder.chargePayWay = 0;
                    refreshChargeView(chargeOrder);
                } else {
                    ChargeRequester requester = (ChargeRequester) presenter.model;
                    CommonUtils.request(requester.context, true, true,
                            ApiClient.getInstance().getBillStatus(new RequestParams()), new BillStatusCallback(requester));
                }
                break;
            case R.id.iv_to_set_charge_setting:
                ChargeSettingAc.start(this, chargeOrder, 10002);
                break;
            case R.id.bt_choose_qr_code:
                openImagePicker();
                break;
            case R.id.bt_flashlight:
                // Devices without a flash ignore the button.
                if (!Utils.getApp().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                    return;
                }

                // A lit torch is turned off and the case ends; in every other case, including when
                // openCamera returns false, the torch is turned on.
                if (CommonUtils.openCamera()) {
                    Camera.Parameters parameters = CommonUtils.camera.getParameters(); // 获得相机参数
                    String isOpen =Camera.Parameters.FLASH_MODE_TORCH;

                    if (isOpen.equals(parameters.getFlashMode())) {
                        CommonUtils.setTorchEnabled(false);
                        break;
                    }
                }
                CommonUtils.setTorchEnabled(true);
                break;
            case R.id.bt_start_charge:
                // The typed text is taken as is, and an empty code is not stopped here.
                chargeOrder.qrCode = et_qr_code.getText().toString();

                String consType = UserPrefs.getInstance().prefs.getString("cons_type_code", null);

                // Type "02" skips both the pay-way and balance checks and goes straight to
                // startCharge.
                if (TextUtils.isEmpty(consType) || !consType.equals("02")) {
                    if (chargeOrder.chargePayWay != null && chargeOrder.chargePayWay == 1) {
                        presenter.startCharge(chargeOrder);
                        break;
                    } else {
                        // A null balance skips the warnings and falls through to startCharge.
                        Double balance = presenter.getBalance();

                        // A balance below 10.01 shows a warning instead of starting the charge
                        if (balance != null && !(balance >= 10.01)) {
                            BillPayResult billPayResult = new BillPayResult();
                            billPayResult.acctAmount = balance;

                            // For example, 0.50 shows the charge error, 5.00 shows the balance
                            // warning, and 12.00 never reaches here.
                            if (balance < 1.01) {
                                showOrderDetail(billPayResult);
                            } else {
                                showOrder(billPayResult);
                            }
                            break;
                        }
                    }
                }
                presenter.startCharge(chargeOrder);
                break;
        }
    }

    @Subscribe
    public void eventBusReceive(EventMessage message) {
        if (message.tag == 4) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_by_input_ac);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        showChargeSettingDialog(this);
    }

    @Override
    public void showNoBill() {
    }

    @Override
    public void showCountdown(Integer countdown) {
        // The callback shows a "charge start failed" prompt once the countdown dialog fires it.
        showCountdownDialog(this, countdown, dialog -> PromptDialog.showMessage(this, "充电启动失败"));
    }

    @Override
    public void showClosed() {
        showDeductFailedDialog(this);
    }

    @Override
    public void showFailure(ApiError apiError) {
        showChargeError(this, apiError, null);
    }

    @Override
    public void showOrder(BillPayResult billData) {
        showBalanceWarning(this, billData);
    }

    @Override
    public void showOrderDetail(BillPayResult billPayResult) {
        showChargeError(this, null, billPayResult);
    }

    @Override
    public void startSpeedCharge(AmountInfo amountInfo) {
        super.startSpeedCharge(amountInfo);
    }

    @Override
    public void showQrStatus(String qrCode, Integer deviceCnt, Integer ports) {
        ChargeDetailAc.start(this, qrCode, deviceCnt, ports);
        // Finishing after opening the detail screen means back from there does not return here.
        finish();
    }

    @Override
    public void showPayStatus(Integer type, Integer id) {
        OrderDetailForChargeAc.start(this, id, type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down event is handled, and returning true consumes it, so the key-up does
        // not trigger the default back behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            intent.putExtra("reqStartChargeBean", chargeOrder);
            if (chargeOrder != null && chargeOrder.chargePayWay != null && chargeOrder.chargePayWay == 1) {
                intent.putExtra("fastChargeRechargeOrderBean", speedChargeInfo);
            }
            setResult(RESULT_OK, intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The requestCode passed in is the one the caller's onActivityResult receives with the order
     * and speed-charge info.
     */
    public static void launch(Activity activity, ChargeOrderParam chargeCodeRequest, AmountInfo amountInfo, int requestCode) {
        Intent intent = new Intent(activity, ChargeByInputAc.class);
        intent.putExtra("chargeSetBean", chargeCodeRequest);
        intent.putExtra("fastChargeRechargeOrderBean", amountInfo);
        activity.startActivityForResult(intent, requestCode);
    }
}
