/*
 * Runs the scan-to-charge screen: it switches between camera, manual-input and live-charging
 * panels, and makes the server calls that start, poll, stop and cancel a charge. init() chains its
 * requests in a fixed order: charge notes, then wallet, then unpaid bill, then the current
 * charging order. Each result decides whether the next request runs and which panel ends up
 * visible. Starting a charge, by scanned code or by wallet balance, leads to
 * netToGetChargingData(), which polls again every three seconds through a Handler until a stop,
 * cancel, error or pause. The active orders, the code and the wallet live in static fields of
 * XqcApp shared with other screens, and resetChargeData() clears the order part after an attempt
 * ends or fails.
 */
package com.elnevik.xqc.main.tabScan.activity;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseFm;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.base.ResBaseNoDataBean;
import com.elnevik.xqc.main.MainActivity;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc;
import com.elnevik.xqc.main.tabMine.activity.WalletAc;
import com.elnevik.xqc.main.tabMine.bean.ResWalletInfo;
import com.elnevik.xqc.main.tabScan.bean.ResChargingBean;
import com.elnevik.xqc.main.tabScan.bean.ResChargingOrderBean;
import com.elnevik.xqc.main.tabScan.bean.ResScanCharge;
import com.elnevik.xqc.main.tabScan.bean.ResStopChargeBean;
import com.elnevik.xqc.main.tabScan.bean.ResUnpayBillBean;
import com.elnevik.xqc.main.tabScan.http.HttpReq;
import com.elnevik.xqc.main.tabScan.http.HttpReqCallBack;
import com.elnevik.xqc.main.tabScan.util.ScanCallBackUtil;
import com.elnevik.xqc.main.tabScan.view_holder.ViewLoadingStartCharge;
import com.elnevik.xqc.main.tabScan.view_holder.ViewSmCamera;
import com.elnevik.xqc.main.tabScan.view_holder.ViewSmCharging;
import com.elnevik.xqc.main.tabScan.view_holder.ViewSmInput;
import com.elnevik.xqc.util.dataSave.ChargeSetSF;
import com.elnevik.xqc.util.dataSave.ChargeTypeSF;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.DialogForHttpReqLoading;
import com.elnevik.xqc.util.view.DialogUtil;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import static com.elnevik.xqc.XqcApp.currentChargingOrder;
import static com.elnevik.xqc.XqcApp.previousChargingOrder;
import static com.elnevik.xqc.XqcApp.qrCode;
import static com.elnevik.xqc.XqcApp.walletInfo;

@EFragment(R.layout.fm_scan)
public class ScanFm extends BaseFm {

    /**
     * Container for the balance line and the recharge link; both the scan panel and the input
     * panel show it, and the charging panel hides it.
     */
    @ViewById
    protected LinearLayout ll_wallet_msg;

    /**
     * tv_center is replaced in init() by the hosting activity's title view, and onResume() reads
     * its text; tv_wallet_msg receives the balance text built in netToGetWalletInfo().
     */
    @ViewById
    protected TextView tv_center, tv_to_recharge, tv_wallet_msg;

    /**
     * Camera panel that gets callBackUtil in init(); this fragment asks it to refresh after most
     * failed or finished attempts and to release the camera in onPause().
     */
    @ViewById
    protected ViewSmCamera view_camera;

    @ViewById
    protected ViewSmInput view_input;

    /**
     * Panel for a charge in progress, filled from each successful chargeInfo poll through
     * updateChargeType() and updataView().
     */
    @ViewById
    protected ViewSmCharging view_charging;

    /**
     * Overlay for every phase of starting a charge; calls pass setStage() a stage number, and
     * stage 3 calls also pass a variant, a message and two click listeners.
     */
    @ViewById
    protected ViewLoadingStartCharge view_loading_start_charge;

    /**
     * new Handler() binds to the Looper of the thread that builds the fragment, so each poll
     * scheduled in timingToGetChargeData() runs on that thread;
     * removeRunnableForTimingGetChargingData() removes pending polls from it.
     */
    private Handler handler = new Handler();

    /**
     * The single callback object handed to the camera, input and charging panels. Each override
     * calls super first and then does the fragment's part, so the panels reach the network and
     * panel switching only through these methods.
     */
    ScanCallBackUtil callBackUtil = new ScanCallBackUtil() {

        @Override
        public void toViewForInput() {
            super.toViewForInput();
            // Hides the camera and charging panels, shows the input panel and keeps the balance
            // line visible with dark text.
            view_camera.setVisibility(View.GONE);
            view_input.setVisibility(View.VISIBLE);
            view_charging.setVisibility(View.GONE);
            ll_wallet_msg.setVisibility(View.VISIBLE);
            tv_wallet_msg.setTextColor(Color.parseColor("#333333"));
        }

        @Override
        public void toViewForScan() {
            super.toViewForScan();
            // UtilMethod records event30 each time the scan panel is chosen, including the calls
            // made from resetChargeData() and the request callbacks.
            UtilMethod.updataEvent("event30");
            view_camera.setVisibility(View.VISIBLE);
            view_input.setVisibility(View.GONE);
            view_charging.setVisibility(View.GONE);
            ll_wallet_msg.setVisibility(View.VISIBLE);
            // White balance text on the scan panel, against the dark text set for the input panel.
            tv_wallet_msg.setTextColor(Color.parseColor("#ffffff"));
        }

        @Override
        public void toRefreshCamare() {
            super.toRefreshCamare();
            // Restarts the camera preview without changing which panel is visible.
            view_camera.refreshCamera();
        }

        @Override
        public void toViewForCharging() {
            super.toViewForCharging();
            view_camera.setVisibility(View.GONE);
            view_input.setVisibility(View.GONE);
            view_charging.setVisibility(View.VISIBLE);
            // The balance line is hidden while charging and shown again by toViewForScan() or
            // toViewForInput().
            ll_wallet_msg.setVisibility(View.GONE);
        }

        @Override
        public void scanQrCodeCharge(String qrCodeTemp) {
            super.scanQrCodeCharge(qrCodeTemp);
            // The code goes into the shared static before the request, so a later stop, cancel or
            // resumed poll can send it even if this attempt fails before the server returns its
            // own copy.
            qrCode = qrCodeTemp;
            netToScanQrCode(qrCode);
        }

        @Override
        public void stopCharge() {
            super.stopCharge();
            // Stopping needs an order number, so nothing is sent when neither order is known; the
            // current order from this session wins over the one recovered from the server.
            if (currentChargingOrder != null || previousChargingOrder != null) {
                netToStopCharge(qrCode, currentChargingOrder != null ? currentChargingOrder.billPayNo : previousChargingOrder.billPayNo);
            }
        }

        @Override
        public void startChargeByBalance() {
            super.startChargeByBalance();
            // With no wallet loaded, the balance to spend is unknown, so the attempt is dropped:
            // the screen returns to scanning and the wallet is fetched with isAfterChargeEnd true,
            // which skips the unpaid-bill chain. The user has to scan again.
            if (walletInfo == null) {
                view_loading_start_charge.setVisibility(View.GONE);
                resetChargeData();
                view_camera.refreshCamera();
                netToGetWalletInfo(true);
                return;
            }
            // Sends the whole cached balance as the amount; see netToStartChargeByBalance().
            netToStartChargeByBalance(qrCode, walletInfo.balance);
        }

        @Override
        public void toRecharge() {
            super.toRecharge();
            // Same target as the tv_to_recharge click handler below.
            WalletAc.launchActivity(getActivity());
        }

        @Override
        public void toChargeSet() {
            super.toChargeSet();
            // Opens the charge settings screen; the values it leaves in ChargeSetAc's static
            // fields are read by the next netToScanQrCode().
            ChargeSetAc.launchAcFromCamera(getActivity());
        }
    };

    public void init() {

        // Clears the shared order, code and wallet state so no leftover order from earlier use
        // drives the screen before the server is asked again.
        currentChargingOrder = null;
        previousChargingOrder = null;

        qrCode = null;

        walletInfo = null;

        // Takes the title view from the hosting activity rather than the fragment layout; the
        // non-empty text set next is what onResume() checks to know that init() has already run.
        tv_center = (TextView) getActivity().findViewById(R.id.tv_center);
        tv_center.setText("扫码充电");

        // All three panels report user actions through the same callBackUtil, so panel changes and
        // requests stay in this fragment.
        view_camera.setCallBackUtil(callBackUtil);
        view_input.setCallBackUtil(callBackUtil);
        view_charging.setCallBackUtil(callBackUtil);
        // Runs when the start overlay reports the end of its countdown without live charging data
        // having hidden it.
        view_loading_start_charge.setCountDownCallBack(new ViewLoadingStartCharge.CountDownCallBack() {
            @Override
            public void countDownFinish() {
                // Stops any poll already in flight so its answer cannot switch to the charging
                // panel after the timeout; the catch also absorbs the NullPointerException thrown
                // when no poll request has been built yet.
                try {
                    httpReqForGetChargingData.cancelReq();
                } catch (Exception e) {
                }
                // Removes the next scheduled poll too, so polling ends completely before the
                // cancel request goes out.
                removeRunnableForTimingGetChargingData();
                // The server is told to cancel only when an order number is known; a timeout
                // before any order was created just resets the screen.
                if (currentChargingOrder != null || previousChargingOrder != null) {
                    netToCancelCharge(currentChargingOrder != null ? currentChargingOrder.billPayNo : previousChargingOrder.billPayNo, qrCode);
                }
                // Shows stage 3, variant 10 with no message; both buttons close the overlay, clear
                // order state and restart the camera.
                view_loading_start_charge.setStage(3, 10, "", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view_loading_start_charge.setVisibility(View.GONE);
                        resetChargeData();
                        view_camera.refreshCamera();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view_loading_start_charge.setVisibility(View.GONE);
                        resetChargeData();
                        view_camera.refreshCamera();
                    }
                });
            }
        });

        // Starts the startup chain; the loading dialog opened there stays up until
        // netToGetChargingOrder() or an unpaid-bill hit dismisses it.
        netToGetChargeNotes();
    }

    @Click(R.id.tv_to_recharge)
    protected void click(View view) {
        // Only tv_to_recharge is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_to_recharge:
                WalletAc.launchActivity(getActivity());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Works only after init() has set the title and only while MainActivity reports page 1.
        // Other pages and a fragment not yet set up skip the refresh.
        if (!TextUtils.isEmpty(tv_center.getText().toString()) && ((MainActivity) getActivity()).getCurrentPage() == 1) {
            try {
                // No order and no code means idle: show the camera and refresh the balance without
                // rerunning the unpaid-bill and charging-order chain.
                if (previousChargingOrder == null && currentChargingOrder == null && TextUtils.isEmpty(qrCode)) {
                    view_loading_start_charge.setVisibility(View.GONE);
                    view_camera.refreshCamera();
                    netToGetWalletInfo(true);
                } else if (currentChargingOrder != null || previousChargingOrder != null) {
                    netToGetChargingData(currentChargingOrder != null ? currentChargingOrder.billPayNo : previousChargingOrder.billPayNo, currentChargingOrder != null ? currentChargingOrder.isUnionCode : previousChargingOrder.isUnionCode, qrCode);
                }
            } catch (Exception e) {
                resetChargeData();
                view_loading_start_charge.setVisibility(View.GONE);
                view_camera.refreshCamera();
                init();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending poll so no chargeInfo request fires while the fragment is paused;
        // onResume() restarts polling if an order is still known.
        removeRunnableForTimingGetChargingData();
        // Guards against a pause before the view field has been injected.
        if (view_camera != null) {
            view_camera.releaseCamera();
        }
    }

    private void resetChargeData() {
        // Clears only the order state; walletInfo is left for the balance-based start.
        currentChargingOrder = null;
        previousChargingOrder = null;
        qrCode = null;
        // Returns to the scan panel only from the charging panel, so a reset made on the scan or
        // input panel leaves it in place. Example: netToStopCharge() switches to scan first, so
        // the reset after it does not switch again.
        if (view_charging.getVisibility() == View.VISIBLE) {
            callBackUtil.toViewForScan();
        }
    }

    /**
     * One request object reused by every poll, so countDownFinish() can cancel whichever poll is
     * in flight; it is built on first use in netToGetChargingData().
     */
    HttpReq httpReqForGetChargingData;

    /**
     * Loading dialog for the startup chain only; the other requests pass a null loading dialog or
     * the builder's own.
     */
    DialogForHttpReqLoading dialogForHttpReqLoading = null;

    /**
     * Nulls the field after dismissing so the next init() builds and shows a fresh dialog; a
     * dialog that is no longer showing is left as it is.
     */
    private void dismissDialogForHttpReqLoading() {
        if (dialogForHttpReqLoading != null && dialogForHttpReqLoading.isShowing()) {
            dialogForHttpReqLoading.dismiss();
            dialogForHttpReqLoading = null;
        }
    }

    /**
     * 获取充电须知
     */
    private void netToGetChargeNotes() {

        // Shows the dialog only when none is held, so a second init() while one is up does not
        // stack a second one.
        if (dialogForHttpReqLoading == null) {
            dialogForHttpReqLoading = new DialogForHttpReqLoading(getContext());
            dialogForHttpReqLoading.showDialog();
        }

        String url = "/api/charge/notes";

        // Each outcome, success, server error or transport failure, moves on to the wallet
        // request, so missing notes never block the startup chain.
        HttpReq.build(getContext())
                .setHttpMode(2)
                .setUrl(url)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ArrayList<String>>(new TypeToken<ResBaseBean<ArrayList<String>>>() {
                }) {
                    @Override
                    public void succeed(ArrayList<String> notes) {
                        // Hands the note lines to the start overlay for display.
                        view_loading_start_charge.setDescRes(notes);
                        netToGetWalletInfo();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        netToGetWalletInfo();
                    }

                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        netToGetWalletInfo();
                    }
                }).startRequest();
    }

    /**
     * 获取钱包信息
     */
    private void netToGetWalletInfo() {
        netToGetWalletInfo(false);
    }

    /**
     * 获取钱包信息
     */
    private void netToGetWalletInfo(final boolean isAfterChargeEnd) {

        // The wallet is fetched per user id from UserMsgSF; the id is appended to the path rather
        // than sent as a parameter.
        String url = "/api/cons/walletInfo/" + UserMsgSF.getInstance().getUserId();

        HttpReq.build(getContext())
                .setHttpMode(2)
                .setUrl(url)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ResWalletInfo>(new TypeToken<ResBaseBean<ResWalletInfo>>() {
                }) {
                    @Override
                    public void succeed(ResWalletInfo walletInfoTemp) {
                        // Caches the wallet in the shared static, which startChargeByBalance()
                        // needs before it can spend the balance.
                        walletInfo = walletInfoTemp;
                        // Example: a balance of 12.5 gives the text 当前钱包余额12.5元.
                        String walletMsg = "当前钱包余额" + walletInfoTemp.balance + "元";
                        tv_wallet_msg.setText(walletMsg);
                        // isAfterChargeEnd true means a refresh only, as after a finished charge
                        // or from onResume(); false continues the startup chain to the unpaid-bill
                        // check whatever the outcome.
                        if (!isAfterChargeEnd) {
                            netToGetUnPayOrder();
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        if (!isAfterChargeEnd) {
                            netToGetUnPayOrder();
                        }
                    }

                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        if (!isAfterChargeEnd) {
                            netToGetUnPayOrder();
                        }
                    }
                }).startRequest();
    }

    /**
     * 查询正在使用中的充电订单
     */
    private void netToGetChargingOrder() {
        // Asks the server for the user's active charging order so a charge started earlier, on
        // this device or elsewhere, is picked up again; the parameter map is empty.
        Map<String, Object> map = new HashMap<>();
        HttpReq.build(getActivity())
                .setHttpMode(2)
                .setUrl("/api/charge/currChargeOrder")
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ResChargingOrderBean>(new TypeToken<ResBaseBean<ResChargingOrderBean>>() {
                }) {
                    @Override
                    public void succeed(ResChargingOrderBean previousChargingOrderTemp) {
                        // This is the last request of the startup chain, so the loading dialog
                        // closes here on every outcome.
                        dismissDialogForHttpReqLoading();
                        previousChargingOrder = previousChargingOrderTemp;
                        // The order's code replaces the shared one, or null clears it when there
                        // is no order.
                        qrCode = previousChargingOrderTemp != null ? previousChargingOrderTemp.qrCode : null;
                        // No order or no order number means nothing to resume, so the scan panel
                        // is shown.
                        if (previousChargingOrderTemp == null || TextUtils.isEmpty(previousChargingOrderTemp.billPayNo)) {
                            initToScan();
                        } else {
                            // orderStatus -1 returns to scanning, 0 checks the start window, 1
                            // resumes charging; any other value changes no panel after the dialog
                            // closes.
                            if (previousChargingOrderTemp.orderStatus == -1) {
                                initToScan();
                            } else if (previousChargingOrderTemp.orderStatus == 0) {
                                // Seconds since the order's time field, assuming it holds epoch
                                // milliseconds like currentTimeMillis(). Example: an order made 45
                                // 000 ms ago gives 45.
                                int timeTemp = (int) ((System.currentTimeMillis() - previousChargingOrderTemp.time) / 1000);
                                // Inside the 60-second window the overlay resumes with what is
                                // left of it: 45 seconds gone gives setStage(2, 15). At 0 seconds
                                // or less, or past 60, the order is cancelled on the server and
                                // the screen returns to scanning.
                                if (timeTemp <= 60 && timeTemp > 0) {
                                    view_loading_start_charge.setVisibility(View.VISIBLE);
                                    view_loading_start_charge.setStage(2, 60 - timeTemp);
                                    if (currentChargingOrder != null || previousChargingOrder != null) {
                                        netToGetChargingData(previousChargingOrderTemp.billPayNo, previousChargingOrderTemp.isUnionCode, qrCode);
                                    }
                                } else {
                                    netToCancelCharge(previousChargingOrderTemp.billPayNo, previousChargingOrderTemp.qrCode);
                                    initToScan();
                                }
                            } else if (previousChargingOrderTemp.orderStatus == 1) {
                                // An order that is already charging goes straight to the charging
                                // panel, then polling fills it in.
                                callBackUtil.toViewForCharging();
                                if (currentChargingOrder != null || previousChargingOrder != null) {
                                    netToGetChargingData(previousChargingOrderTemp.billPayNo, previousChargingOrderTemp.isUnionCode, qrCode);
                                }
                            }
                        }
                    }

                    // A server error or a transport failure is treated as having no active order.
                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        dismissDialogForHttpReqLoading();
                        initToScan();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        dismissDialogForHttpReqLoading();
                        initToScan();
                    }

                    // Shared by every outcome above: clears order state, forces the scan panel and
                    // restarts the camera preview.
                    private void initToScan() {
                        resetChargeData();
                        callBackUtil.toViewForScan();
                        view_camera.refreshCamera();
                    }
                }).startRequest();
    }

    /**
     * 扫描二维码，启动充电
     */
    private void netToScanQrCode(final String qrCodeTemp) {

        // Hides the keyboard in case the code came from the manual-input panel.
        UtilMethod.hideKeyBoard(getContext(), view_loading_start_charge);

        Map<String, Object> map = new HashMap<>();
        map.put("qrCode", qrCodeTemp);
        // Saved charge settings are the default and are replaced below by the one-off values left
        // in ChargeSetAc.
        int chargeTypeTemp = ChargeSetSF.getInstance().getType();
        String chargeValueTemp = ChargeSetSF.getInstance().getValue();
        boolean chargeModel = ChargeSetSF.getInstance().getChargeModel();
        // One-off values win when both the type and the value are set, or when double-gun mode is
        // on. Example: tempType 2 with tempValue "30" sends chargeType 2 and minutes "30".
        if ((ChargeSetAc.tempType > -1 && !TextUtils.isEmpty(ChargeSetAc.tempValue)) || ChargeSetAc.isDoubleModel) {
            chargeTypeTemp = ChargeSetAc.tempType;
            chargeValueTemp = ChargeSetAc.tempValue;
            chargeModel = ChargeSetAc.isDoubleModel;
        }
        // Double-gun mode sends doubleGuns alone and no chargeType; otherwise a type of -1 sends
        // neither, leaving the choice to the server.
        if (chargeModel) {
            map.put("doubleGuns", chargeModel);//true 双枪模式
        } else if (chargeTypeTemp > -1) {
            map.put("chargeType", chargeTypeTemp);
            // Types 1, 2 and 3 add power, minutes or money with the chosen value; any other type
            // sends chargeType without a value.
            switch (chargeTypeTemp) {
                case 1:
                    map.put("power", chargeValueTemp);
                    break;
                case 2:
                    map.put("minutes", chargeValueTemp);
                    break;
                case 3:
                    map.put("money", chargeValueTemp);
                    break;
            }
        }
        // Records the settings used for this attempt in ChargeTypeSF, replacing whatever it held,
        // before the request goes out.
        ChargeTypeSF.getInstance().clear();
        ChargeTypeSF.getInstance().saveType(chargeTypeTemp);
        ChargeTypeSF.getInstance().saveValue(chargeValueTemp);
        ChargeTypeSF.getInstance().saveChargeModel(chargeModel);//保存充电模式

        // Shows stage 0 of the overlay while the start request runs.
        view_loading_start_charge.setVisibility(View.VISIBLE);
        view_loading_start_charge.setStage(0);

        // Toasts are off for this request, so every outcome is shown on the overlay by the
        // callbacks below.
        HttpReq.build(getContext())
                .setHttpMode(1)
                .setUrl("/api/charge/qrCode")
                .setParamMap(map)
                .setIsShowToast(false)
                .setIsShowDialogForErrorLine2(true)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ResScanCharge>(new TypeToken<ResBaseBean<ResScanCharge>>() {
                }) {
                    @Override
                    public void succeed(ResScanCharge rspBaseBeanTemp) {
                        // accountState chooses the next step: 1 starts polling, 2 and 3 show stage
                        // 3 with buttons, and 0 or any unlisted value cancels.
                        switch (rspBaseBeanTemp.accountState) {
                            case 1:
                                UtilMethod.updataEvent("event39");
                                // The one-off settings are used up once an order exists, so the
                                // next scan falls back to the saved ChargeSetSF values.
                                ChargeSetAc.tempType = -1;
                                ChargeSetAc.tempValue = null;
                                ChargeSetAc.isDoubleModel = false;
                                // Stores the new order and the server's code in the shared statics
                                // so stop, cancel and resume can find them.
                                currentChargingOrder = rspBaseBeanTemp;
                                qrCode = rspBaseBeanTemp.qrCode;
                                view_loading_start_charge.setStage(2, 60);
                                // Polling begins while the overlay shows stage 2; the first reply
                                // with live data swaps in the charging panel.
                                netToGetChargingData(rspBaseBeanTemp.billPayNo, rspBaseBeanTemp.isUnionCode, qrCode);
                                break;
                            case 2:
                                // Variant 1: the first button retries through
                                // startChargeByBalance(), which spends the cached wallet balance;
                                // the second opens the wallet after clearing state.
                                view_loading_start_charge.setStage(3, 1, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        view_loading_start_charge.setStage(0);
                                        callBackUtil.startChargeByBalance();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        resetChargeData();
                                        WalletAc.launchActivity(getActivity());
                                        view_loading_start_charge.setVisibility(View.GONE);
                                    }
                                });
                                break;
                            case 3:
                                // Variant 2: the first button only cancels locally, and the second
                                // opens the wallet.
                                view_loading_start_charge.setStage(3, 2, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        resetChargeData();
                                        WalletAc.launchActivity(getActivity());
                                        view_loading_start_charge.setVisibility(View.GONE);
                                    }
                                });
                                break;
                            // default sits just above case 0, so any unlisted state falls into the
                            // same local cancel.
                            default:
                            case 0:
                                cancelCharge();
                                break;
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        cancelCharge();
                    }

                    // Shared order state is cleared before the error is shown, so a retry button
                    // starts from a clean slate.
                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        resetChargeData();
                        parseUnSuccess(noDataBean);
                    }

                    private void parseUnSuccess(ResBaseNoDataBean noDataBean) {
                        // These codes close the overlay silently; the error itself is presumably
                        // reported by the base callback's onUnSucceed().
                        if (noDataBean.errorCode == -10001 || noDataBean.errorCode == -10002 || noDataBean.errorCode == -10003 || noDataBean.errorCode == -999) {
                            cancelCharge();
                            return;
                        }
                        // Each case maps server error codes to an overlay variant and its two
                        // buttons; several codes share a variant.
                        switch (noDataBean.errorCode) {
                            case -40021:
                            case -40003:
                                // Variant 11: the second button opens the order list instead of
                                // cancelling.
                                view_loading_start_charge.setStage(3, 11, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                resetChargeData();
                                                OrderListAc.launchActivity(getActivity());
                                                view_loading_start_charge.setVisibility(View.GONE);
                                            }
                                        }
                                );
                                break;
                            case -40041:
                            case -90004:
                                view_loading_start_charge.setStage(3, 8, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -40020:
                            case -40019:
                                view_loading_start_charge.setStage(3, 4, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -40039:
                                view_loading_start_charge.setStage(3, 4, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -40022:
                                view_loading_start_charge.setStage(3, 7, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                resetChargeData();
                                                OrderListAc.launchActivity(getActivity());
                                                view_loading_start_charge.setVisibility(View.GONE);
                                            }
                                        }
                                );
                                break;
                            case -40042:
                                view_loading_start_charge.setStage(3, 9, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -90001:
                            case -90002:
                                view_loading_start_charge.setStage(3, 5, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Retry buttons reuse the code captured by this call, not
                                        // the shared one, which resetChargeData() has already
                                        // cleared.
                                        netToScanQrCode(qrCodeTemp);
                                        view_loading_start_charge.setStage(0);
                                    }
                                });
                                break;
                            case -90003:
                                view_loading_start_charge.setStage(3, 3, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        netToScanQrCode(qrCodeTemp);
                                        view_loading_start_charge.setStage(0);
                                    }
                                });
                                break;
                            case -90005:
                                view_loading_start_charge.setStage(3, 6, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                netToScanQrCode(qrCodeTemp);
                                                view_loading_start_charge.setStage(0);
                                            }
                                        }
                                );
                                break;
                            default:
                                view_loading_start_charge.setStage(3, 0, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                });
                                break;
                        }
                    }

                    // Local cancel: nothing is sent to the server; the overlay closes, order state
                    // clears and the camera restarts.
                    private void cancelCharge() {
                        view_loading_start_charge.setVisibility(View.GONE);
                        resetChargeData();
                        view_camera.refreshCamera();
                    }
                }).startRequest();
    }

    /**
     * 获取充电数据
     */
    private void netToGetChargingData(final String billPayNo, final int isUnionCode, final String qrCode) {
        // Removes the pending poll before issuing a new one, so at most one poll chain stays
        // scheduled.
        removeRunnableForTimingGetChargingData();
        // Reuses the shared request object so countDownFinish() can cancel the request in flight.
        if (httpReqForGetChargingData == null) {
            httpReqForGetChargingData = HttpReq.build(getContext());
        }
        // Resets the overlay to stage 2 with 60 on every poll; while charging the overlay is
        // already hidden.
        view_loading_start_charge.setStage(2, 60);
        Map<String, Object> map = new HashMap<>();
        // The qrCode parameter hides the shared static of the same name inside this method and its
        // callbacks.
        map.put("billPayNo", billPayNo);
        map.put("isUnionCode", isUnionCode);
        map.put("qrCode", qrCode);
        httpReqForGetChargingData.setHttpMode(2)
                .setUrl("/api/charge/chargeInfo")
                .setDialogForLoading(null)
                .setIsShowToast(false)
                .setIsSupportSync(false)
                .setParamMap(map)
                .setIsShowDialogForErrorLine2(true)
                .setHttpReqCallBack(new HttpReqCallBack<ResChargingBean>(new TypeToken<ResBaseBean<ResChargingBean>>() {
                }) {
                    @Override
                    public void succeed(ResChargingBean rspBaseBean) {
                        // A reply counts as live only when at least one of current, power, cost or
                        // voltage is non-empty (TextUtils.isEmpty treats null as empty); until
                        // then the overlay stays up.
                        if (rspBaseBean != null && (!TextUtils.isEmpty(rspBaseBean.aCurrent)
                                || !TextUtils.isEmpty(rspBaseBean.chargePower)
                                || !TextUtils.isEmpty(rspBaseBean.costMoney)
                                || !TextUtils.isEmpty(rspBaseBean.voltage))) {
                            if (view_charging.getVisibility() == View.GONE) {
                                callBackUtil.toViewForCharging();
                            }
                            // The union-code flag from the start reply is passed on so the panel
                            // can show the matching charge type.
                            view_charging.updateChargeType(isUnionCode);
                            view_charging.updataView(rspBaseBean);
                            view_loading_start_charge.setVisibility(View.GONE);
                        }
                        // Any successful reply, live or not, schedules the next poll.
                        timingToGetChargeData();
                    }

                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        // Clears order state before branching, so the retry and order-detail
                        // buttons below use only the captured parameters.
                        resetChargeData();
                        if (noDataBean.errorCode == -10001 || noDataBean.errorCode == -10002 || noDataBean.errorCode == -10003 || noDataBean.errorCode == -999) {
                            cancelCharge();
                            return;
                        }
                        switch (noDataBean.errorCode) {
                            case -40042:
                                view_loading_start_charge.setStage(3, 9, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            // Code -40008 means the charge ended: switch to scanning, refresh the
                            // balance only, and offer the order details for billPayNo on either
                            // dialog button.
                            case -40008:
                                callBackUtil.toViewForScan();
                                netToGetWalletInfo(true);
                                ToastUtil.show(getContext(), "您的充电已完成，感谢您的使用", R.mipmap.tip_orderformok, "", "确定", new DialogUtil.DialogUtilCallBack() {
                                    @Override
                                    public void leftClick() {
                                        cancelCharge();
                                        OrderAc.launchAc(getContext(), billPayNo, true);
                                    }

                                    @Override
                                    public void rightClick() {
                                        cancelCharge();
                                        OrderAc.launchAc(getContext(), billPayNo, true);
                                    }
                                });
                                break;
                            case -90005:
                                view_loading_start_charge.setStage(3, 6, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Restarts through scanQrCodeCharge() with this
                                                // call's code, which stores it again as the shared
                                                // code.
                                                callBackUtil.scanQrCodeCharge(qrCode);
                                            }
                                        }
                                );
                                break;
                            default:
                                view_loading_start_charge.setStage(3, 0, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                });
                                break;
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                    }

                    /**
                     * 定时获取充电数据
                     */
                    private void timingToGetChargeData() {
                        // The runnable keeps the billPayNo, isUnionCode and qrCode of the call
                        // that created it. Each netToGetChargingData() call clears the previous
                        // one first, so every poll builds a runnable for its own arguments.
                        if (runnableForTimingGetChargingData == null) {
                            runnableForTimingGetChargingData = new Runnable() {
                                @Override
                                public void run() {
                                    netToGetChargingData(billPayNo, isUnionCode, qrCode);
                                }
                            };
                        }

                        // Next poll in 3000 ms on the fragment's Handler.
                        handler.postDelayed(runnableForTimingGetChargingData, 3000);
                    }

                    private void cancelCharge() {
                        view_loading_start_charge.setVisibility(View.GONE);
                        resetChargeData();
                        view_camera.refreshCamera();
                    }
                }).startRequest();
    }

    /**
     * The one scheduled poll, or null when none is pending.
     */
    private Runnable runnableForTimingGetChargingData;

    /**
     * Removing and nulling together let timingToGetChargeData() build a runnable for the newest
     * arguments.
     */
    private void removeRunnableForTimingGetChargingData() {
        if (runnableForTimingGetChargingData != null) {
            handler.removeCallbacks(runnableForTimingGetChargingData);
            runnableForTimingGetChargingData = null;
        }
    }

    /**
     * 停止充电
     */
    private void netToStopCharge(String qrCodeTemp, String orderNo) {
        // Removes the pending poll first so a poll cannot change the panels while the stop request
        // is in flight.
        removeRunnableForTimingGetChargingData();
        Map<String, Object> map = new HashMap<>();
        map.put("qrCode", qrCodeTemp);
        map.put("billPayNo", orderNo);
        HttpReq.build(getContext())
                .setHttpMode(3)
                .setUrl("/api/charge/_stop")
                .setIsShowDialogForErrorLine2(true)
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<ResStopChargeBean>(new TypeToken<ResBaseBean<ResStopChargeBean>>() {
                }) {
                    @Override
                    public void succeed(ResStopChargeBean rspBaseBean) {
                        // A reply without an order number means the charge has not stopped yet, so
                        // polling resumes for the known order.
                        if (rspBaseBean == null || TextUtils.isEmpty(rspBaseBean.billPayNo)) {
                            if (currentChargingOrder != null || previousChargingOrder != null) {
                                netToGetChargingData(currentChargingOrder != null ? currentChargingOrder.billPayNo : previousChargingOrder.billPayNo, currentChargingOrder != null ? currentChargingOrder.isUnionCode : previousChargingOrder.isUnionCode, qrCode);
                            }
                        } else {
                            // A stopped order opens its details, refreshes the balance and returns
                            // to scanning.
                            OrderAc.launchAc(getContext(), rspBaseBean.billPayNo, true);
                            netToGetWalletInfo(true);
                            // Switching to scan before the reset keeps resetChargeData() from
                            // switching a second time.
                            callBackUtil.toViewForScan();
                            resetChargeData();
                        }
                    }

                    // On a server error or a transport failure, polling resumes so the charging
                    // panel keeps updating.
                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        if (currentChargingOrder != null || previousChargingOrder != null) {
                            netToGetChargingData(currentChargingOrder != null ? currentChargingOrder.billPayNo : previousChargingOrder.billPayNo, currentChargingOrder != null ? currentChargingOrder.isUnionCode : previousChargingOrder.isUnionCode, qrCode);
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        if (currentChargingOrder != null || previousChargingOrder != null) {
                            netToGetChargingData(currentChargingOrder != null ? currentChargingOrder.billPayNo : previousChargingOrder.billPayNo, currentChargingOrder != null ? currentChargingOrder.isUnionCode : previousChargingOrder.isUnionCode, qrCode);
                        }
                    }
                }).startRequest();
    }

    /**
     * 查询是否有待支付订单
     */
    private void netToGetUnPayOrder() {
        // Middle step of the startup chain; the parameter map is empty.
        Map<String, Object> map = new HashMap<>();
        HttpReq.build(getActivity())
                .setHttpMode(2)
                .setUrl("/api/me/queryUnfinishedBill")
                .setParamMap(map)
                .setDialogForLoading(null)
                .setHttpReqCallBack(new HttpReqCallBack<ResUnpayBillBean>(new TypeToken<ResBaseBean<ResUnpayBillBean>>() {
                }) {
                    @Override
                    public void succeed(ResUnpayBillBean bean) {
                        // An unpaid bill, payState "2" with an order number, closes the dialog and
                        // opens that order, and the chain stops there without checking for an
                        // active charge.
                        if (!TextUtils.isEmpty(bean.billPayNo) && "2".equals(bean.payState)) {
                            dismissDialogForHttpReqLoading();
                            OrderAc.launchAc(getActivity(), bean.billPayNo);
                        } else {
                            // Every other outcome goes on to netToGetChargingOrder().
                            netToGetChargingOrder();
                        }
                    }

                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        // Errors do not block the chain either.
                        netToGetChargingOrder();
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        netToGetChargingOrder();
                    }
                }).startRequest();
    }

    /**
     * 使用钱包余额启动充电
     */
    private void netToStartChargeByBalance(final String qrCodeTemp, final double balance) {

        // Starts a money-limited charge for the given code.
        Map<String, Object> map = new HashMap<>();
        map.put("qrCode", qrCodeTemp);
        // chargeType 3 with money set to the whole balance. Example: a balance of 25.5 sends money
        // 25.5.
        map.put("chargeType", 3);
        map.put("money", balance);
        // Clears the saved settings without writing new ones, unlike netToScanQrCode().
        ChargeTypeSF.getInstance().clear();

        view_loading_start_charge.setVisibility(View.VISIBLE);
        view_loading_start_charge.setStage(0);

        HttpReq.build(getContext())
                .setHttpMode(1)
                .setUrl("/api/charge/_start")
                .setIsShowToast(false)
                .setParamMap(map)
                .setDialogForLoading(null)
                .setIsShowDialogForErrorLine2(true)
                .setHttpReqCallBack(new HttpReqCallBack<ResScanCharge>(new TypeToken<ResBaseBean<ResScanCharge>>() {
                }) {
                    @Override
                    public void succeed(ResScanCharge rspBaseBeanTemp) {
                        // Same accountState handling as netToScanQrCode(), except in state 3,
                        // where both buttons open the wallet.
                        switch (rspBaseBeanTemp.accountState) {
                            case 1:
                                UtilMethod.updataEvent("event39");
                                ChargeSetAc.tempType = -1;
                                ChargeSetAc.tempValue = null;
                                ChargeSetAc.isDoubleModel = false;
                                currentChargingOrder = rspBaseBeanTemp;
                                qrCode = rspBaseBeanTemp.qrCode;
                                view_loading_start_charge.setStage(2, 60);
                                // Polls with the code passed in rather than the one in the reply.
                                netToGetChargingData(rspBaseBeanTemp.billPayNo, rspBaseBeanTemp.isUnionCode, qrCodeTemp);
                                break;
                            case 2:
                                view_loading_start_charge.setStage(3, 1, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        view_loading_start_charge.setStage(0);
                                        callBackUtil.startChargeByBalance();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        resetChargeData();
                                        WalletAc.launchActivity(getActivity());
                                        view_loading_start_charge.setVisibility(View.GONE);
                                    }
                                });
                                break;
                            case 3:
                                view_loading_start_charge.setStage(3, 2, "", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        resetChargeData();
                                        WalletAc.launchActivity(getActivity());
                                        view_loading_start_charge.setVisibility(View.GONE);
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        resetChargeData();
                                        WalletAc.launchActivity(getActivity());
                                        view_loading_start_charge.setVisibility(View.GONE);
                                    }
                                });
                                break;
                            // default falls through into case 0, so any unlisted state cancels
                            // locally.
                            default:
                            case 0:
                                cancelCharge();
                                break;
                        }
                    }

                    @Override
                    public void onFail() {
                        super.onFail();
                        cancelCharge();
                    }

                    // Clears shared order state before parseUnSuccess() shows the matching
                    // overlay.
                    @Override
                    public void onUnSucceed(ResBaseNoDataBean noDataBean) {
                        super.onUnSucceed(noDataBean);
                        resetChargeData();
                        parseUnSuccess(noDataBean);
                    }

                    // Same error-code routing as in netToScanQrCode(), except that retry buttons
                    // reissue this balance request.
                    private void parseUnSuccess(ResBaseNoDataBean noDataBean) {
                        if (noDataBean.errorCode == -10001 || noDataBean.errorCode == -10002 || noDataBean.errorCode == -10003 || noDataBean.errorCode == -999) {
                            cancelCharge();
                            return;
                        }
                        switch (noDataBean.errorCode) {
                            case -40021:
                            case -40003:
                                view_loading_start_charge.setStage(3, 11, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                resetChargeData();
                                                OrderListAc.launchActivity(getActivity());
                                                view_loading_start_charge.setVisibility(View.GONE);
                                            }
                                        }
                                );
                                break;
                            case -40041:
                            case -90004:
                                view_loading_start_charge.setStage(3, 8, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -40020:
                            case -40019:
                                view_loading_start_charge.setStage(3, 4, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -40039:
                                view_loading_start_charge.setStage(3, 4, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -40022:
                                view_loading_start_charge.setStage(3, 7, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                resetChargeData();
                                                OrderListAc.launchActivity(getActivity());
                                                view_loading_start_charge.setVisibility(View.GONE);
                                            }
                                        }
                                );
                                break;
                            case -40042:
                                view_loading_start_charge.setStage(3, 9, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                cancelCharge();
                                            }
                                        }
                                );
                                break;
                            case -90001:
                            case -90002:
                                view_loading_start_charge.setStage(3, 5, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A retry reuses the balance captured by this call;
                                        // walletInfo is not fetched again.
                                        netToStartChargeByBalance(qrCodeTemp, balance);
                                        view_loading_start_charge.setStage(0);
                                    }
                                });
                                break;
                            case -90003:
                                view_loading_start_charge.setStage(3, 3, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        netToStartChargeByBalance(qrCodeTemp, balance);
                                        view_loading_start_charge.setStage(0);
                                    }
                                });
                                break;
                            case -90005:
                                view_loading_start_charge.setStage(3, 6, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                netToStartChargeByBalance(qrCodeTemp, balance);
                                                view_loading_start_charge.setStage(0);
                                            }
                                        }
                                );
                                break;
                            default:
                                view_loading_start_charge.setStage(3, 0, noDataBean.errorMsg, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                }, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelCharge();
                                    }
                                });
                                break;
                        }
                    }

                    // Same local cancel as in the other request callbacks; nothing goes to the
                    // server.
                    private void cancelCharge() {
                        view_loading_start_charge.setVisibility(View.GONE);
                        resetChargeData();
                        view_camera.refreshCamera();
                    }
                }).startRequest();
    }

    /**
     * 取消充电
     */
    private void netToCancelCharge(String billPayNoTemp, String qrCodeTemp) {
        // Sends the order number and code to the cancel endpoint; callers have already updated the
        // screen, so no callback changes it.
        Map<String, Object> map = new HashMap<>();
        map.put("billPayNo", billPayNoTemp);
        map.put("qrCode", qrCodeTemp);
        HttpReq.build(getContext())
                .setHttpMode(3)
                .setUrl("/api/charge/_cancel")
                .setDialogForLoading(null)
                .setIsShowDialogForErrorLine2(true)
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    // A successful cancel is ignored; failures get only the base callback's
                    // default handling.
                    @Override
                    public void succeed(Object rspBaseBean) {

                    }
                }).startRequest();
    }

}
