/*
 * Base activity for the charging screens. It holds the current charge order, the speed-charge
 * balance record and the dialogs built for them. It draws the charge-setting summary, turns
 * start-charge errors and balance results into dialogs, and reads a charging code from a picked
 * image. `chargeOrder` must be assigned before most methods run. `rechargeOrder` must be set
 * through `startSpeedCharge` before the speed-charge view or the refund prompt is used. Runnables
 * given by callers are queued on `handler`, not run inline.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import tools.image.UriPathResolver;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;

import scan.qr.core.decode.QrCodeScanner;

import app.util.common.CommonUtils;
import app.text.format.util.TextBuilder;
import app.charge.listener.RefundSubmitCallback;
import app.charge.listener.ChargeVoucherCallback;
import app.charge.listener.DismissAndPostClickListener;
import app.charge.listener.ConfirmChargeClickListener;
import app.charge.listener.DismissAndRunClickListener;
import app.charge.listener.CancelChargeClickListener;
import app.charge.listener.DelayedDismissClickListener;
import app.charge.listener.DismissAndPostRunnableListener;
import app.charge.listener.OrderListDialogClickListener;
import app.charge.listener.DismissThenPostClickListener;
import app.charge.listener.ExitConfirmClickListener;
import app.charge.listener.CancelChargeClickListener2;
import app.charge.listener.ChargeBaseCallback;
import app.charge.model.AmountInfo;
import app.charge.model.BillPayResult;
import app.charge.model.ChargeOrderParam;
import app.charge.dialog.ChargeCountDownDialog;
import app.charge.dialog.DismissDetectRunnable;
import app.charge.dialog.ChargeDetectDialog;
import app.charge.dialog.StartChargeResultAgainDialog;
import app.charge.dialog.StartChargeCancelDialog;
import app.client.core.station.charge.repository.ChargeRepository;
import app.pay.presenter.PaymentPresenter;
import app.ui.loading.LoadingDialog;
import app.network.ApiClient;
import app.network.error.ApiError;
import app.network.api.RequestParams;
import app.util.ToastUtil;
import app.ui.dialog.LoadingHelper;

import java.util.ArrayList;

public class ChargeBaseAc extends BaseAc {
    @BindView(R.id.tv_no_set_charge_setting) public TextView tv_no_set_charge_setting;
    @BindView(R.id.tv_charge_set) public TextView tv_charge_set;
    @BindView(R.id.tv_charge_set_value) public TextView tv_charge_set_value;
    @BindView(R.id.tv_ask_refund_fast_charge_recharge_order) public TextView tv_ask_refund_fast_charge_recharge_order;
    @BindView(R.id.iv_to_set_charge_setting) public ImageView iv_to_set_charge_setting;
    /**
     * Static, so the loaded option texts are shared by every instance for the life of the process.
     * When not null they are cycled into both the detect dialog and the countdown dialog.
     */
    public static ArrayList<String> chargeOptions;
    /**
     * Not created here, and the methods below read and write it without null checks, so a subclass
     * must assign it first.
     */
    public ChargeOrderParam chargeOrder;
    public LoadingDialog loadingDialog;
    public ChargeDetectDialog chargeSettingDialog;
    public ChargeCountDownDialog chargeCountDownDialog;
    /**
     * Built with no `Looper` argument, so it is tied to the thread that creates the activity.
     * Runnables posted from the worker thread in `recognizeQrFromImage` therefore still run there.
     */
    public Handler handler = new Handler();
    /**
     * Stays null until `startSpeedCharge` gets a non-null record. The speed-charge branch of
     * `refreshChargeView` and the refund click both read its amount.
     */
    public AmountInfo rechargeOrder = null;
    /**
     * Used two ways: `presenter.startCharge` for a normal start, or its view and repository
     * directly to restart with cleared limits.
     */
    public PaymentPresenter presenter;

    /**
     * 关闭加载对话框
     */
    public void dismissLoadingDialog() {
        // The field is cleared only when the dialog was showing. A built but hidden dialog is kept
        // and reused by `showLoadingDialog`. Any exception thrown by `dismiss` is printed and
        // swallowed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches open a chooser with request code 1000, so the result handler sees the same
     * code whichever picker ran.
     */
    public void openImagePicker() {
        // Uses `ACTION_PICK` on the MediaStore external images table when the scanner reports the
        // legacy picker. Otherwise it uses `ACTION_OPEN_DOCUMENT` with `CATEGORY_OPENABLE`, so
        // only content that can be opened as a stream is offered.
        if (QrCodeScanner.getInstance().isLegacyPickerSupported()) {
            Intent getAlbum = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            getAlbum.setDataAndType(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(Intent.createChooser(getAlbum, "选择要识别的图片"), 1000);
        } else {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "选择要识别的图片"), 1000);
        }
    }


    public void loadChargeOptions() {
        // Once `chargeOptions` is non-null this returns at once, so the options are fetched at
        // most once until the static list is cleared.
        if (chargeOptions != null) return;
        RequestParams requestParams = new RequestParams();
        CommonUtils.subscribeWithLoading(this, false, true, ApiClient.getApiService().getChargeOptions(requestParams), new ChargeVoucherCallback(this));
    }

    public void loadChargeInfo() {
        //请求参数
        RequestParams params = new RequestParams();
        // After `startSpeedCharge`, `chargeOrder.id` holds the speed-charge record's id, so that
        // id is what is sent as `abpId`.
        params.put("abpId", chargeOrder.id);
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().getChargeInfo(params), new RefundSubmitCallback(this));
    }

    /**
     * Resets all five views to GONE so each branch of `refreshChargeView` only has to turn on what
     * it shows.
     */
    public void hideChargeViews() {
        tv_no_set_charge_setting.setVisibility(View.GONE);
        tv_charge_set.setVisibility(View.GONE);
        tv_charge_set_value.setVisibility(View.GONE);
        tv_ask_refund_fast_charge_recharge_order.setVisibility(View.GONE);
        iv_to_set_charge_setting.setVisibility(View.GONE);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void refreshChargeView(ChargeOrderParam chargeOrder) {
        hideChargeViews();
        // The null check runs before the Integer is unboxed for the comparison. A null pay way or
        // any value other than 1 falls to the scan branch.
        if (chargeOrder.chargePayWay != null && chargeOrder.chargePayWay == 1) {
            // The title shows the active mode and the right-hand text offers the other one, so the
            // two labels swap between branches.
            tv_center.setText("快捷充电");
            tv_right.setText("扫码充电");
            tv_charge_set.setVisibility(View.VISIBLE);
            tv_charge_set_value.setVisibility(View.VISIBLE);
            tv_ask_refund_fast_charge_recharge_order.setVisibility(View.VISIBLE);
            tv_charge_set.setText("快捷充电");
            // Reads `rechargeOrder.amount`, so this branch needs `rechargeOrder` already set.
            TextBuilder.setJoinedText(TextBuilder.of("余额"), rechargeOrder.amount, "元", tv_charge_set_value);
            tv_charge_set_value.setTextColor(Color.parseColor("#fc652d"));
        } else {
            tv_right.setText("快捷充电");
            tv_center.setText("扫码充电");
            // The settings row appears when a limit type is set or double-gun mode is on.
            // Otherwise only the "not set" hint and the arrow are shown.
            if (!TextUtils.isEmpty(chargeOrder.chargeType) || (chargeOrder.doubleGuns!= null && chargeOrder.doubleGuns)) {
                tv_charge_set.setVisibility(View.VISIBLE);
                tv_charge_set_value.setVisibility(View.VISIBLE);
                iv_to_set_charge_setting.setVisibility(View.VISIBLE);
                tv_charge_set.setText("充电设置");
                String text = "";
                if (!TextUtils.isEmpty(chargeOrder.chargeType)) {
                    // Each type adds its value only when that value is non-null. For example, type
                    // "1" with a null power leaves the text empty.
                    switch (chargeOrder.chargeType) {
                        case "1":
                            if (chargeOrder.power != null) {
                                text = TextBuilder.join(TextBuilder.of(text), chargeOrder.power, "kWh");
                            }
                            break;
                        case "2":
                            if (chargeOrder.minutes != null) {
                                text = TextBuilder.join(TextBuilder.of(text), chargeOrder.minutes, "分钟");
                            }
                            break;
                        case "3":
                            if (chargeOrder.money != null) {
                                text = TextBuilder.join(TextBuilder.of(text), chargeOrder.money, "元");
                            }
                        default:
                            break;
                    }
                }
                // Double-gun mode is always named. The single-gun suffix is added only after a
                // limit text. So type "2" with minutes set and a single gun gives the minutes text
                // plus "、单枪模式". No type with double gun gives just "双枪模式".
                if (chargeOrder.doubleGuns != null && chargeOrder.doubleGuns) {
                    if (!TextUtils.isEmpty(text)) {
                        text = TextBuilder.concat(text, "、");
                    }
                    text = TextBuilder.concat(text, "双枪模式");
                } else {
                    if (!TextUtils.isEmpty(text)) {
                        text = TextBuilder.concat(text, "、单枪模式");
                    }
                }
                tv_charge_set_value.setText(text);
            } else {
                tv_no_set_charge_setting.setVisibility(View.VISIBLE);
                iv_to_set_charge_setting.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dismissal runs 250 ms later through `DismissDetectRunnable` on the dialog's icon view,
     * and only if the hosting activity is not finishing or destroyed. The field is cleared at
     * once, so the next `showChargeSettingDialog` builds a new dialog even while the old one waits
     * to close.
     */
    public void dismissSettingDialog() {
        if (chargeSettingDialog != null) {
            if (chargeSettingDialog.isShowing()) {
                if (((ContextWrapper) chargeSettingDialog.getContext()).getBaseContext() instanceof Activity) {
                    Activity activity = (Activity) ((ContextWrapper) chargeSettingDialog.getContext()).getBaseContext();
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        chargeSettingDialog.iconView.postDelayed(new DismissDetectRunnable(chargeSettingDialog), 250);
                    }
                } else {
                    chargeSettingDialog.iconView.postDelayed(new DismissDetectRunnable(chargeSettingDialog), 250);
                }
            }
            chargeSettingDialog = null;
        }
    }

    /**
     * Builds a confirm prompt with the current speed-charge balance. `ChargeBaseCallback` handles
     * the confirm button.
     */
    @OnClick(R.id.tv_ask_refund_fast_charge_recharge_order)
    public void tv_ask_refund_fast_charge_recharge_order() {
        LoadingHelper commonDialog = new LoadingHelper(this);
        String context = TextBuilder.join(TextBuilder.of("您正在申请退款快捷充电余额"), rechargeOrder.amount, "元");
        commonDialog.messageView.setText(context);
        commonDialog.iconView.setImageResource(R.mipmap.pop_ico_prompt);
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("立刻退还");
        commonDialog.confirmListener = new ChargeBaseCallback(this);
        commonDialog.show();
    }

    /**
     * 错误提示
     */
    public void showChargeError(Activity activity, ApiError error, Runnable runnable) {
        // The countdown dialog is closed first (only while its activity is alive) and the field is
        // nulled, so a later `showCountdownDialog` builds a fresh one.
        if (chargeCountDownDialog != null) {
            if (chargeCountDownDialog.isShowing()) {
                if (((ContextWrapper) chargeCountDownDialog.getContext()).getBaseContext() instanceof Activity) {
                    Activity a = (Activity) ((ContextWrapper) chargeCountDownDialog.getContext()).getBaseContext();
                    if (!a.isFinishing() && !a.isDestroyed()) {
                        chargeCountDownDialog.dismiss();
                    }
                } else {
                    chargeCountDownDialog.dismiss();
                }
            }
            chargeCountDownDialog = null;
        }
        String message = error.getDisplayMessage();
        // Each code group gets its own icon and button pair. The caller's runnable goes only to
        // the cancel or acknowledge listener, never to the retry, view-order or pay buttons. Any
        // code not listed gets the single-button "知道了" dialog.
        switch (error.getCode()) {
            case -4000001:
            case -4000002:
                StartChargeResultAgainDialog dialog1 = new StartChargeResultAgainDialog(activity);
                dialog1.iconView.setImageResource(R.mipmap.pop_ico_gun);
                dialog1.descView.setText(message);
                dialog1.setLeftButton("取消",  new DismissAndPostClickListener(this,dialog1, runnable));
                dialog1.setRightButton("已插枪", new ConfirmChargeClickListener(this,dialog1));
                dialog1.show();
                break;
            case -4000003:
            case -4000013:
            case -4000019:
                StartChargeCancelDialog dialog2 = new StartChargeCancelDialog(activity);
                dialog2.iconView.setImageResource(R.mipmap.pop_ico_pile);
                dialog2.descView.setText(message);
                View.OnClickListener listener2 = new DelayedDismissClickListener(this,dialog2, runnable);
                if (!TextUtils.isEmpty("知道了")) {
                    dialog2.cancelButton.setText("知道了");
                }
                dialog2.cancelButton.setOnClickListener(listener2);
                dialog2.show();
                break;
            case -4000004:
            case -4000011:
            case -5000001:
                StartChargeResultAgainDialog dialog3 = new StartChargeResultAgainDialog(activity);
                dialog3.iconView.setImageResource(R.mipmap.pop_ico_pile);
                dialog3.descView.setText(message);
                dialog3.setLeftButton("取消",  new DismissAndRunClickListener(this,dialog3, runnable));
                dialog3.setRightButton("重试", new CancelChargeClickListener(this,dialog3));
                dialog3.show();
                break;
            case -5000004:
                StartChargeResultAgainDialog dialog5 = new StartChargeResultAgainDialog(activity);
                dialog5.iconView.setImageResource(R.mipmap.pop_ico_order);
                dialog5.descView.setText(message);
                dialog5.setLeftButton("取消",  new DismissAndPostRunnableListener(this,dialog5, runnable));
                dialog5.setRightButton("查看订单", new OrderListDialogClickListener(this,activity, dialog5));
                dialog5.show();
                break;
            case -6000011:
                StartChargeResultAgainDialog dialog = new StartChargeResultAgainDialog(activity);
                dialog.iconView.setImageResource(R.mipmap.pop_ico_wallet);
                dialog.descView.setText(message);
                dialog.setLeftButton("取消",  new DismissThenPostClickListener(this,dialog, runnable));
                dialog.setRightButton("去支付", new ExitConfirmClickListener(this,activity, dialog));
                dialog.show();
                break;
            default:
                StartChargeCancelDialog dialog4 = new StartChargeCancelDialog(activity);
                dialog4.iconView.setImageResource(R.mipmap.pop_ico_pile);
                dialog4.descView.setText(message);
                View.OnClickListener listener4 = new CancelChargeClickListener2(this,dialog4, runnable);
                if (!TextUtils.isEmpty("知道了")) {
                    dialog4.cancelButton.setText("知道了");
                }
                dialog4.cancelButton.setOnClickListener(listener4);
                dialog4.show();
                break;
        }
    }

    /**
     * The context is used only when the dialog is first built. The option texts are pushed again
     * on every call once they are loaded.
     */
    public void showChargeSettingDialog(Context context) {
        if (chargeSettingDialog == null) {
            chargeSettingDialog = new ChargeDetectDialog(context);
        }
        //判断数据
        if (chargeOptions != null) {
            chargeSettingDialog.cycleTexts(chargeOptions);
        }
        chargeSettingDialog.show();
    }

    /**
     * A countdown of null or 60 shows the dialog. Any other value only updates the number on it.
     * For example, 60 opens it and later calls with 59, 58 and so on refresh it without calling
     * show again.
     */
    public void showCountdownDialog(Context context, Integer countdown, DialogInterface.OnDismissListener dismissListener) {
        if (chargeCountDownDialog == null) {
            chargeCountDownDialog = new ChargeCountDownDialog(context);
        }
        //判断数据
        if (chargeOptions != null) {
            chargeCountDownDialog.cycleTexts(chargeOptions);
        }
        // A null listener leaves any listener set by an earlier call in place.
        if (dismissListener != null) {
            chargeCountDownDialog.setOnDismissListener(dismissListener);
        }
        // Nothing is shown or updated unless the dialog's base context is an activity that is
        // neither finishing nor destroyed.
        if (((ContextWrapper) chargeCountDownDialog.getContext()).getBaseContext() instanceof Activity) {
            Activity a = (Activity) ((ContextWrapper) chargeCountDownDialog.getContext()).getBaseContext();
            if (!a.isFinishing() && !a.isDestroyed()) {
                if (countdown == null || countdown == 60) {
                    chargeCountDownDialog.show();
                } else {
                    chargeCountDownDialog.updateCountdown(countdown);
                }
            }
        }
    }

    public void showLowBalanceDialog(final Activity activity, Runnable runnable, BillPayResult payResponse) {
        final StartChargeResultAgainDialog dialog = new StartChargeResultAgainDialog(activity);
        String message = TextBuilder.join(TextBuilder.of("您的余额仅为"), payResponse.acctAmount, "元，请充值后再充电！");
        dialog.descView.setText(message);
        dialog.iconView.setImageResource(R.mipmap.pop_ico_wallet);
        // Cancel posts the runnable to `handler` instead of running it inside the click, so it
        // runs after the dialog's click handling returns.
        dialog.setLeftButton("取消", view -> {
            dialog.dismiss();
            if (runnable != null) {
                handler.post(runnable);
            }
        });
        dialog.setRightButton("钱包充值", view -> {
            dialog.dismiss();
            WalletAc.start(activity);
        });
        dialog.show();
    }

    public void showBalanceWarning(final Activity activity, BillPayResult payResponse) {
        final StartChargeResultAgainDialog dialog = new StartChargeResultAgainDialog(activity);
        // Picks the message by balance. For example, 8.5 is under 10.01 and gets the top-up
        // warning. 50 with a money limit of 100 gets the "less than the set amount" text. 50 with
        // no money limit, or a limit of 50 or less, sets no message at all.
        if (payResponse.acctAmount < 10.01) {
            String message = TextBuilder.join(TextBuilder.of("充电余额为"), payResponse.acctAmount, "元,为避免中途停止充电，请及时充值。");
            dialog.descView.setText(message);
        } else if (chargeOrder != null){
            if(chargeOrder.money != null && payResponse.acctAmount < chargeOrder.money) {
                String message = TextBuilder.join(TextBuilder.of("充电余额仅为").append(payResponse.acctAmount).append("元少于已设置的"), chargeOrder.money, "元");
                dialog.descView.setText(message);
            }
        }
        dialog.iconView.setImageResource(R.mipmap.pop_ico_wallet);
        // Continue clears every limit, so charging restarts with no kWh, time or money cap. It
        // goes straight to the repository after resetting the presenter's view, not through
        // `presenter.startCharge`.
        dialog.setLeftButton("继续充电", view -> {
            dialog.dismiss();
            chargeOrder.chargeType = null;
            chargeOrder.money = null;
            chargeOrder.power = null;
            chargeOrder.minutes = null;
            presenter.view.reset();
            ((ChargeRepository) presenter.repository).startCharge(chargeOrder);
        });
        dialog.setRightButton("充值", view -> {
            dialog.dismiss();
            WalletAc.start(activity);
        });
        dialog.show();
    }

    public void showDeductFailedDialog(final Activity activity) {
        final StartChargeResultAgainDialog dialog = new StartChargeResultAgainDialog(activity);
        dialog.descView.setText("无感支付扣款失败！");
        dialog.iconView.setImageResource(R.mipmap.pop_ico_wallet);
        // Switches the order to pay way 2 and clears the limits before restarting through the
        // repository. The retry button instead resends the unchanged order through the presenter.
        dialog.setLeftButton("钱包充电", view -> {
            dialog.dismiss();
            chargeOrder.chargePayWay = 2;
            chargeOrder.chargeType = null;
            chargeOrder.money = null;
            chargeOrder.power = null;
            chargeOrder.minutes = null;
            presenter.view.reset();
            ((ChargeRepository) presenter.repository).startCharge(chargeOrder);
        });
        dialog.setRightButton("重试", view -> {
            presenter.startCharge(chargeOrder);
            dialog.dismiss();
        });
        dialog.show();
    }

    public void startSpeedCharge(AmountInfo forSpeedChargeInfo) {
        // A null record means there is no speed-charge balance, so the recharge screen opens and
        // `chargeOrder` is left as it was.
        if (forSpeedChargeInfo == null) {
            RechargeForSpeedChargeAc.start((Activity) this);
            return;
        }
        rechargeOrder = forSpeedChargeInfo;
        // Setting pay way 1 and copying the record id makes the following `refreshChargeView` take
        // the speed-charge branch, and makes `loadChargeInfo` send this id.
        chargeOrder.chargePayWay = 1;
        chargeOrder.id = rechargeOrder.id;
        refreshChargeView(chargeOrder);
    }

    /**
     * `r` is posted at the start, `r2` after a code is found and before charging starts, and `r3`
     * on any failure. The path is resolved on the calling thread and the QR decode runs on a new
     * thread. The barcode and fallback decodes run inside the `runOnUiThread` block, on the UI
     * thread. The first non-empty result of QR, then barcode, then fallback is stored in
     * `chargeOrder.qrCode`.
     */
    public void recognizeQrFromImage(Uri data, Runnable r,Runnable r2,Runnable r3){
        String mQrCodePath = UriPathResolver.resolvePath(this, data);
        showLoadingDialog();
        handler.post(r);
        new Thread(() -> {
            try {
                // An unresolvable Uri yields an empty path. The user is told, the loading dialog
                // is closed and `r3` is queued without trying any decoder.
                if (TextUtils.isEmpty(mQrCodePath)) {
                    runOnUiThread(() -> {
                        Toast.makeText(getApplicationContext(), "获取图片失败！", Toast.LENGTH_SHORT).show();
                        dismissLoadingDialog();
                    });
                    handler.post(r3);
                    return;
                }
                String mQrCodeResult = QrCodeScanner.getInstance().decodeQrCode(mQrCodePath);
                runOnUiThread(() -> {
                        if (!TextUtils.isEmpty(mQrCodeResult)) {
                            dismissLoadingDialog();
                            chargeOrder.qrCode = mQrCodeResult;
                            handler.post(r2);
                            presenter.startCharge(chargeOrder);
                        } else {
                            // 如果二维码识别失败，尝试条形码识别
                            String barcodeResult = QrCodeScanner.getInstance().decodeBarcode(mQrCodePath);
                            if (!TextUtils.isEmpty(barcodeResult)) {
                                dismissLoadingDialog();
                                chargeOrder.qrCode = barcodeResult;
                                handler.post(r2);
                                presenter.startCharge(chargeOrder);
                            } else {
                                // This inner try covers only the fallback decode. The outer catch
                                // covers work done on the worker thread, since the UI block runs
                                // later on another thread.
                                try {
                                    String resultBuff = QrCodeScanner.getInstance().decodeFallback(mQrCodePath);
                                    if (TextUtils.isEmpty(resultBuff)) {
                                        ToastUtil.show("识别失败");
                                        dismissLoadingDialog();
                                        handler.post(r3);
                                    } else {
                                        dismissLoadingDialog();
                                        chargeOrder.qrCode = resultBuff;
                                        handler.post(r2);
                                        presenter.startCharge(chargeOrder);
                                    }
                                } catch (Exception e) {
                                    ToastUtil.show("识别异常");
                                    dismissLoadingDialog();
                                    e.printStackTrace();
                                    handler.post(r3);
                                }
                            }
                        }
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    ToastUtil.show("识别异常");
                    dismissLoadingDialog();
                });
                handler.post(r3);
            }
        }).start();
    }
}
