/*
 * Shows the live state of a charging session and lets the user stop it or go to top-up. A caller
 * first sets the callback with setCallBackUtil. It may then call updateChargeType to show the
 * preset charging target stored in ChargeTypeSF. It calls updataView with each ResChargingBean to
 * refresh progress, voltage, current, elapsed time, energy, cost and the wallet message, while
 * clear resets the readings to empty placeholders. The view fields are filled by ViewSmCharging_
 * after its layout is inflated, so none of these methods may run before that.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabScan.bean.ResChargingBean;
import com.elnevik.xqc.main.tabScan.util.ScanCallBackUtil;
import com.elnevik.xqc.main.tabScan.util.Util;
import com.elnevik.xqc.util.dataSave.ChargeTypeSF;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 正在充电展示
 */
@EViewGroup(R.layout.view_sm_charging)
public class ViewSmCharging extends LinearLayout {
    /**
     * Bound by ViewSmCharging_.onViewChanged from the layout ids of the same names; null until
     * then.
     */
    @ViewById
    protected LinearLayout ll_tips, ll_wallet_charging, ll_power;
    @ViewById
    protected TextView tv_to_recharge_charging, tv_voltage, tv_acurent, tv_already_power, tv_cost,
            tv_hour, tv_minute, tv_charge_type, tv_charge_value, tv_end_time, tv_wallet_msg_charging,
            tv_charge_power, tv_jindu_danwei;
    @ViewById
    protected ImageView iv_progress;
    @ViewById
    protected View v_line;
    /**
     * Receives the stop and top-up actions; it must be set before either button is tapped, since
     * onClick calls it without a null check.
     */
    protected ScanCallBackUtil callBackUtil;

    public ViewSmCharging(Context context) {
        super(context);
    }

    public ViewSmCharging(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewSmCharging(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBackUtil(ScanCallBackUtil callBackUtil) {
        this.callBackUtil = callBackUtil;
    }

    @AfterViews
    protected void init() {

    }
    /**
     * ViewSmCharging_ wires both ids to this method; the stop button itself is not kept in a
     * field.
     */
    @Click({R.id.bt_submit, R.id.tv_to_recharge_charging})
    protected void onClick(View view) {
        switch (view.getId()) {
            //停止充电
            case R.id.bt_submit:
                callBackUtil.stopCharge();
                break;
            //去充值
            case R.id.tv_to_recharge_charging:
                callBackUtil.toRecharge();
                break;
            default:
                break;
        }
    }

    /**
     * Picks a ring image named checkpower_progressround_color plus an index from the battery
     * value. Values above 1 are read as a percentage in steps of 5, e.g. 63 gives round(12.6)+1 =
     * 14. Values up to 1 are read as a fraction in steps of 0.05, e.g. 0.5 gives round(10)+1 = 11.
     * So 100 and 1.0 both give 21, and 0 gives 1.
     */
    private void setImgData(ImageView iv, double values) {
        long resourceId;
        if (values > 1) {
            resourceId = Math.round(values / 5) + 1;
        } else {
            resourceId = Math.round(values / 0.05) + 1;
        }

        Context ctx = getContext();
        // The image is looked up by name at run time, so a mipmap must exist for every index the
        // formula can produce.
        int resId = getResources().getIdentifier("checkpower_progressround_color" + resourceId, "mipmap", ctx.getPackageName());
        iv.setImageResource(resId);
    }

    /**
     * Resets the readings between sessions. Voltage and current keep their labels with no number,
     * so updataView's 0.0 fallbacks for those two do not fire after this.
     */
    public void clear() {
        iv_progress.setVisibility(GONE);
        tv_charge_power.setText("");
        tv_jindu_danwei.setText("");
        v_line.setVisibility(GONE);
        ll_power.setVisibility(GONE);
        tv_voltage.setText("当前电压：V");
        tv_acurent.setText("当前电流：A");
        tv_hour.setText("");
        tv_minute.setText("");
        tv_already_power.setText("");
        tv_cost.setText("");
    }

    /**
     * Shows the preset target only when a type is stored and getChargeModel is false. Type 1 is
     * energy in kWh, 2 is time and 3 is amount in yuan, each with its own colour. When isUnionCode
     * is 1 the station cannot apply the preset, so a notice replaces it and the value is hidden.
     */
    public void updateChargeType(int isUnionCode) {
        if (-1 == ChargeTypeSF.getInstance().getType() ||
                ChargeTypeSF.getInstance().getChargeModel()) {
            ll_tips.setVisibility(GONE);
        } else {
            ll_tips.setVisibility(VISIBLE);
            String chargeType = "";
            switch (ChargeTypeSF.getInstance().getType()) {
                case 1:
                    if (isUnionCode == 1) {
                        chargeType = "第三方场站不支持按电量设置充电";
                        tv_charge_value.setVisibility(GONE);
                    } else {
                        chargeType = "本次按电量充电";
                        tv_charge_value.setText(ChargeTypeSF.getInstance().getValue() + "kWh");
                        tv_charge_value.setTextColor(Color.parseColor("#00a0ff"));
                        tv_charge_value.setVisibility(VISIBLE);
                    }
                    tv_charge_type.setText(chargeType);
                    break;
                case 2:
                    if (isUnionCode == 1) {
                        chargeType = "第三方场站不支持按时间设置充电";
                        tv_charge_value.setVisibility(GONE);
                    } else {
                        chargeType = "本次按时间充电";
                        // The stored value must be an integer string or parseInt throws; when
                        // Util.getHour gives 0, only the minutes part is shown.
                        if (Util.getHour(Integer.parseInt(ChargeTypeSF.getInstance().getValue())) == 0) {
                            tv_charge_value.setText(Util.getMinute(Integer.parseInt(ChargeTypeSF.getInstance().getValue())) + "分钟");
                        } else {
                            tv_charge_value.setText(Util.getHour(Integer.parseInt(ChargeTypeSF.getInstance().getValue())) + "小时" + Util.getMinute(Integer.parseInt(ChargeTypeSF.getInstance().getValue())) + "分钟");
                        }
                        tv_charge_value.setTextColor(Color.parseColor("#00b36f"));
                        tv_charge_value.setVisibility(VISIBLE);
                    }
                    tv_charge_type.setText(chargeType);
                    break;
                case 3:
                    if (isUnionCode == 1) {
                        chargeType = "第三方场站不支持按金额设置充电";
                        tv_charge_value.setVisibility(GONE);
                    } else {
                        chargeType = "本次按金额充电";
                        tv_charge_value.setText(ChargeTypeSF.getInstance().getValue() + "元");
                        tv_charge_value.setTextColor(Color.parseColor("#ffa80c"));
                        tv_charge_value.setVisibility(VISIBLE);
                    }
                    tv_charge_type.setText(chargeType);

                    break;
                // Any other stored type hides the whole tip row.
                default:
                    ll_tips.setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * ortMode 1 shows delivered energy in kWh without the ring. Modes 2 and 3 show battery state
     * of charge in percent with the ring and power row, and other modes blank the progress area.
     * An empty chargePower or batterySoc leaves the previous progress text in place rather than
     * clearing it.
     */
    public void updataView(ResChargingBean data) {
        switch (data.ortMode) {
            case 1:
                iv_progress.setVisibility(GONE);
                if (!TextUtils.isEmpty(data.chargePower)) {
                    tv_charge_power.setText(data.chargePower);
                }
                tv_jindu_danwei.setText("kWh");
                v_line.setVisibility(GONE);
                ll_power.setVisibility(GONE);
                break;
            case 2:
            case 3:
                iv_progress.setVisibility(VISIBLE);
                if (!TextUtils.isEmpty(data.batterySoc) ){
                    tv_charge_power.setText((!TextUtils.isEmpty(data.batterySoc))? data.batterySoc :"");
                }
                if (!TextUtils.isEmpty(data.batterySoc)){
                    // batterySoc must parse as a number here, since Double.valueOf throws
                    // otherwise.
                    setImgData(iv_progress,Double.valueOf(data.batterySoc));
                }
                tv_jindu_danwei.setText("%");
                v_line.setVisibility(VISIBLE);
                ll_power.setVisibility(VISIBLE);
                break;
            default:
                iv_progress.setVisibility(GONE);
                tv_charge_power.setText("");
                tv_jindu_danwei.setText("");
                v_line.setVisibility(GONE);
                ll_power.setVisibility(GONE);
                break;
        }
        // Applies after any branch, so an empty progress text, e.g. in the default mode, reads
        // 0.0.
        if (tv_charge_power.getText().toString().isEmpty()) {
            tv_charge_power.setText("0.0");
        }
        if (!TextUtils.isEmpty(data.voltage)) {
            tv_voltage.setText("当前电压：" + data.voltage + "V");
        }
        // Fires only while the view has no text at all; once clear or an earlier update has set
        // text, a missing voltage keeps that text.
        if (tv_voltage.getText().toString().isEmpty()) {
            tv_voltage.setText("当前电压：0.0V");
        }
        if (!TextUtils.isEmpty(data.aCurrent)) {
            tv_acurent.setText("当前电流：" + data.aCurrent + "A");
        }
        if (tv_acurent.getText().toString().isEmpty()) {
            tv_acurent.setText("当前电流：0.0A");
        }
        // Both durations come from Util, given the data and start times as strings.
        tv_hour.setText(Util.getHourTime(String.valueOf(data.dataTime), String.valueOf(data.startTime)));
        tv_minute.setText(Util.getMinuteTime(String.valueOf(data.dataTime), String.valueOf(data.startTime)));
        // Unlike the progress text, these are overwritten on every update, so an empty bean value
        // falls back to 0.0.
        tv_already_power.setText(data.chargePower);
        if (tv_already_power.getText().toString().isEmpty()) {
            tv_already_power.setText("0.0");
        }
        tv_cost.setText(data.costMoney);
        if (tv_cost.getText().toString().isEmpty()) {
            tv_cost.setText("0.0");
        }
        // The wallet row appears only while the bean carries a message.
        if (TextUtils.isEmpty(data.message)) {
            ll_wallet_charging.setVisibility(GONE);
        } else {
            ll_wallet_charging.setVisibility(VISIBLE);
            tv_wallet_msg_charging.setText(data.message);
        }
    }
}
