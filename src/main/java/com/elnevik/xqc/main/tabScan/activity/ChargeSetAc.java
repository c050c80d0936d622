/*
 * An Android screen where the user chooses how a charging session is limited: by energy, by time,
 * by money, or through a dual-mode panel. The choice is published in public static fields and can
 * optionally be saved through ChargeSetSF. Each launch helper clears the statics and starts the
 * generated activity. init builds the hour and minute pickers in a right-hand drawer, selects the
 * energy mode as the default, restores saved settings in initView and fetches the wallet balance.
 * Submitting runs parseChargeData, which validates the input, fills the statics, rewrites the
 * saved settings and finishes. Analytics events differ by the entry path held in from.
 */
package com.elnevik.xqc.main.tabScan.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine.bean.ResWalletInfo;
import com.elnevik.xqc.main.tabScan.adapter.TimeAdpater;
import com.elnevik.xqc.main.tabScan.bean.TimeBean;
import com.elnevik.xqc.util.dataSave.ChargeSetSF;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_charge_set)
public class ChargeSetAc extends BaseAc {

    // 充电模式 (1:充电量 2:充电时间 3:充电金额)
    public static int tempType = -1;
    // 充电模式值
    public static String tempValue;
    // 充电双模设置
    public static boolean isDoubleModel = false;
    /**
     * Read from the "from" extra in init. Value 1 selects the scan-path event names, 2 selects the
     * input-path names, and 0 sends no events.
     */
    private int from;//0：正常  1:从 扫码 页面 进入  2：从 输入编号 页面 进入

    /**
     * Starts the generated ChargeSetAc_ subclass, which is the class that actually carries the
     * injected views and click bindings. No "from" extra is added, so from falls back to 0 and no
     * analytics are sent.
     */
    public static void launchAc(Activity context) {
        tempType = -1;
        tempValue = null;
        isDoubleModel = false;
        Intent intent = new Intent(context, ChargeSetAc_.class);
        context.startActivity(intent);
    }

    /**
     * Same as launchAc, but marks the entry as 1 so that every tracked click uses the scan-path
     * event names.
     */
    public static void launchAcFromCamera(Activity context) {
        tempType = -1;
        tempValue = null;
        isDoubleModel = false;
        Intent intent = new Intent(context, ChargeSetAc_.class);
        intent.putExtra("from", 1);
        context.startActivity(intent);
    }

    /**
     * Same as launchAc, but marks the entry as 2 so that tracked clicks use the input-path event
     * names.
     */
    public static void launchAcFromInput(Activity context) {
        tempType = -1;
        tempValue = null;
        isDoubleModel = false;
        Intent intent = new Intent(context, ChargeSetAc_.class);
        intent.putExtra("from", 2);
        context.startActivity(intent);
    }

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected ImageView iv_modle_one;
    @ViewById
    protected ImageView iv_modle_two;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected TextView tv_money;
    @ViewById
    protected TextView tv_modle_two_desc;
    @ViewById
    protected TextView tv_time_tile;
    @ViewById
    protected LinearLayout ll_power;
    @ViewById
    protected LinearLayout ll_time;
    @ViewById
    protected LinearLayout ll_model;
    @ViewById
    protected LinearLayout ll_modle_one;
    @ViewById
    protected LinearLayout ll_modle_two;
    @ViewById
    protected LinearLayout ll_money;
    @ViewById
    protected EditText et_input_power;
    @ViewById
    protected EditText et_hour;
    @ViewById
    protected EditText et_minute;
    @ViewById
    protected EditText et_input_money;
    @ViewById
    protected CheckBox cb_modle;
    @ViewById
    protected CheckBox cb_power;
    @ViewById
    protected CheckBox cb_jzsz;
    @ViewById
    protected CheckBox cb_time;
    @ViewById
    protected CheckBox cb_money;
    @ViewById
    protected CheckBox cb_hour;
    @ViewById
    protected CheckBox cb_minute;
    @ViewById
    protected ListView lv_hour;
    @ViewById
    protected ListView lv_minute;
    /**
     * The adapters are built on these same list objects. Selection flags are changed in place on
     * the beans, then the adapter is notified to redraw.
     */
    private List<TimeBean> hourList;
    private List<TimeBean> minuteList;
    private TimeAdpater hourAdapter;
    private TimeAdpater minuteAdapter;

    @ViewById
    protected DrawerLayout dl;

    @AfterViews
    protected void init() {
        tempType = -1;
        tempValue = null;
        isDoubleModel = false;
        iv_left.setVisibility(View.VISIBLE);
        // Locking the drawer closed stops the swipe gesture. It can then only be opened in code,
        // by the cb_hour and cb_minute clicks.
        dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tv_center.setText("充电设置");
        hourList = getHours();
        minuteList = getMinutes();
        hourAdapter = new TimeAdpater(this, hourList);
        minuteAdapter = new TimeAdpater(this, minuteList);
        lv_hour.setAdapter(hourAdapter);
        lv_minute.setAdapter(minuteAdapter);
        // Keeps a single hour selected: all flags are cleared, the tapped one is marked and the
        // list is redrawn. The value is then copied into et_hour, e.g. position 6 puts "8" there.
        lv_hour.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resetHours();
                hourList.get(position).isSelect = true;
                hourAdapter.notifyDataSetChanged();
                et_hour.setText(String.valueOf(hourList.get(position).timeValue));

            }
        });
        // Same single-selection rule for minutes, e.g. position 3 writes "30" into et_minute.
        lv_minute.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                resetMinutes();
                minuteList.get(position).isSelect = true;
                minuteAdapter.notifyDataSetChanged();
                et_minute.setText(String.valueOf(minuteList.get(position).timeValue));
            }
        });

        dl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            // cb_hour and cb_minute are checked when they open the drawer. They are unchecked here
            // so the pair looks idle again however the drawer was closed.
            @Override
            public void onDrawerClosed(View drawerView) {
                cb_hour.setChecked(false);
                cb_minute.setChecked(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // This click runs before from is read, so from is still 0 and no event fires. It makes
        // energy mode (tempType 1) the default panel.
        cb_power.performClick();
        from = getIntent().getIntExtra("from", 0);
        // Must come after the default click. initView may replace the default with a saved mode;
        // if saving is off, the energy panel stays.
        initView();
        requestWalletInfo();
    }

    /**
     * 切换充电方式时
     */
    @Click({R.id.cb_modle, R.id.cb_time, R.id.cb_power, R.id.cb_money, R.id.ll_modle_one, R.id.ll_modle_two})
    protected void onClickForChargeModel(View view) {
        // The four checkboxes behave like a radio group: each one checks itself, unchecks the
        // other three and shows only its own panel. ll_modle_one and ll_modle_two only switch the
        // option inside the dual-mode panel.
        switch (view.getId()) {
            case R.id.ll_modle_one:
                resetModelOne();
                break;
            case R.id.ll_modle_two:
                resetModelTwo();
                break;
            case R.id.cb_power:
                if (from == 1) {
                    UtilMethod.updataEvent("event32");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event22");
                }
                tempType = 1;
                cb_power.setChecked(true);
                cb_time.setChecked(false);
                cb_money.setChecked(false);
                cb_modle.setChecked(false);
                ll_power.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                ll_money.setVisibility(View.GONE);
                ll_model.setVisibility(View.GONE);
                break;
            case R.id.cb_time:
                if (from == 1) {
                    UtilMethod.updataEvent("event33");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event23");
                }
                tempType = 2;
                cb_power.setChecked(false);
                cb_time.setChecked(true);
                cb_money.setChecked(false);
                cb_modle.setChecked(false);
                ll_power.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
                ll_money.setVisibility(View.GONE);
                ll_model.setVisibility(View.GONE);
                break;
            case R.id.cb_money:
                if (from == 1) {
                    UtilMethod.updataEvent("event34");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event24");
                }
                tempType = 3;
                cb_power.setChecked(false);
                cb_time.setChecked(false);
                cb_money.setChecked(true);
                cb_modle.setChecked(false);
                ll_power.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                ll_money.setVisibility(View.VISIBLE);
                ll_model.setVisibility(View.GONE);
                break;
            // Unlike the other three modes, this branch does not set tempType.
            case R.id.cb_modle:
                if (from == 1) {
                    UtilMethod.updataEvent("event35");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event25");
                }
                cb_power.setChecked(false);
                cb_time.setChecked(false);
                cb_money.setChecked(false);
                cb_modle.setChecked(true);
                ll_power.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);
                ll_money.setVisibility(View.GONE);
                ll_model.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Marks option one in the dual-mode panel. Because iv_modle_two becomes hidden,
     * parseChargeData will treat the session as not dual.
     */
    private void resetModelOne() {
        iv_modle_one.setVisibility(View.VISIBLE);
        iv_modle_two.setVisibility(View.GONE);
        tv_modle_two_desc.setVisibility(View.GONE);
    }

    /**
     * Marking option two makes iv_modle_two visible, which is the condition parseChargeData checks
     * for isDoubleModel.
     */
    private void resetModelTwo() {
        iv_modle_one.setVisibility(View.GONE);
        iv_modle_two.setVisibility(View.VISIBLE);
        tv_modle_two_desc.setVisibility(View.VISIBLE);
    }

    private List<TimeBean> getHours() {
        List<TimeBean> hours = new ArrayList<>();
        // Hour choices are 1–6, then 8, 10 and 12. The picker's position maps to these values in
        // this order.
        int[] hourArr = new int[]{1, 2, 3, 4, 5, 6, 8, 10, 12};
        for (int aHourArr : hourArr) {
            TimeBean bean = new TimeBean(aHourArr);
            hours.add(bean);
        }
        return hours;
    }

    private void resetHours() {
        for (int i = 0; i < hourList.size(); i++) {
            hourList.get(i).isSelect = false;
        }
    }

    private void resetMinutes() {
        for (int i = 0; i < minuteList.size(); i++) {
            minuteList.get(i).isSelect = false;
        }
    }

    /**
     * 获取分钟数据
     */
    private List<TimeBean> getMinutes() {
        List<TimeBean> minutes = new ArrayList<>();
        // Minute choices run from 0 to 50 in steps of 10.
        int[] minuteArr = new int[]{0, 10, 20, 30, 40, 50};
        for (int aMinuteArr : minuteArr) {
            TimeBean bean = new TimeBean(aMinuteArr);
            minutes.add(bean);
        }
        return minutes;
    }

    @Click({R.id.iv_left, R.id.tv_reset, R.id.cb_jzsz, R.id.cb_hour, R.id.cb_minute, R.id.bt_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_submit:
                if (from == 1) {
                    UtilMethod.updataEvent("event37");
                } else if (from == 2) {
                    UtilMethod.updataEvent("event27");
                }
                parseChargeData();
                break;
            // This click only records an event; the remember-setting checkbox is read later, in
            // parseChargeData. For from 1 the early return ends the handler, just as break does.
            case R.id.cb_jzsz:
                if (from == 1) {
                    UtilMethod.updataEvent("event36");
                    return;
                } else if (from == 2) {
                    UtilMethod.updataEvent("event26");
                }
                break;
            // The title text and the visibility of the two lists decide which picker the shared
            // drawer shows.
            case R.id.cb_hour:
                dl.openDrawer(Gravity.RIGHT);
                tv_time_tile.setText("小时");
                lv_hour.setVisibility(View.VISIBLE);
                lv_minute.setVisibility(View.GONE);
                break;
            case R.id.cb_minute:
                dl.openDrawer(Gravity.RIGHT);
                tv_time_tile.setText("分钟");
                lv_hour.setVisibility(View.GONE);
                lv_minute.setVisibility(View.VISIBLE);
                break;
            // Clears the selection highlight in both pickers. Any numbers already typed or picked
            // in et_hour and et_minute stay as they are.
            case R.id.tv_reset:
                resetHours();
                resetMinutes();
                hourAdapter.notifyDataSetChanged();
                minuteAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    /**
     * 设置充电数据
     */
    private void parseChargeData() {
        // Dual mode counts only when the dual-mode checkbox is on and option two is chosen. With
        // option one chosen, the session is treated as single mode.
        isDoubleModel = cb_modle.isChecked() && iv_modle_two.getVisibility() == View.VISIBLE;
        // Each branch sets tempValue only for non-empty input; empty input leaves it null from the
        // launch reset. In dual mode the minimum checks are skipped, so 0 is accepted.
        if (tempType == 1) {
            String powerTemp = et_input_power.getText().toString();
            if (!TextUtils.isEmpty(powerTemp)) {
                if (Integer.parseInt(powerTemp) < 1 && !isDoubleModel) {
                    ToastUtil.show(this, "设置充电量至少为1kWh");
                    return;
                }
                tempValue = powerTemp;
            }
        } else if (tempType == 2) {
            String hourTemp = et_hour.getText().toString();
            String minuteTemp = et_minute.getText().toString();
            if (!TextUtils.isEmpty(hourTemp) || !TextUtils.isEmpty(minuteTemp)) {
                int hourInt = 0;
                int minuteInt = 0;
                if (!TextUtils.isEmpty(hourTemp)) {
                    hourInt = Integer.parseInt(hourTemp);
                }
                if (!TextUtils.isEmpty(minuteTemp)) {
                    minuteInt = Integer.parseInt(minuteTemp);
                }
                // Both fields are folded into minutes. For example, 2 hours and 30 minutes gives
                // 150, stored as "150". An empty hour field counts as 0.
                int minuteCount = hourInt * 60 + minuteInt;
                if (minuteCount < 1 && !isDoubleModel) {
                    ToastUtil.show(this, "设置时间至少为1分钟");
                    return;
                }
                tempValue = "" + minuteCount;
            }
        } else if (tempType == 3) {
            String moneyTemp = et_input_money.getText().toString();
            if (!TextUtils.isEmpty(moneyTemp)) {
                if (Integer.parseInt(moneyTemp) < 1 && !isDoubleModel) {
                    ToastUtil.show(this, "设置金额至少为1元");
                    return;
                }
                tempValue = moneyTemp;
            }
        }
        // Any earlier saved setting is wiped first. If the remember checkbox is off, only the
        // false save flag is written back.
        ChargeSetSF.getInstance().clear();
        if (cb_jzsz.isChecked()) {
            ChargeSetSF.getInstance().setIsSaveSetting(true);
            ChargeSetSF.getInstance().setChargeModel(isDoubleModel);
            // Type and value are saved only as a pair. In dual mode with no input, only the mode
            // flag is stored.
            if (tempType > -1 && !TextUtils.isEmpty(tempValue)) {
                ChargeSetSF.getInstance().saveType(tempType);
                ChargeSetSF.getInstance().saveValue(tempValue);
            }
        } else {
            ChargeSetSF.getInstance().setIsSaveSetting(false);
        }
        finish();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Reads back what parseChargeData stored and rebuilds the same screen state from it.
        int chargeTypeTemp = ChargeSetSF.getInstance().getType();
        String chargeValueTemp = ChargeSetSF.getInstance().getValue();
        boolean chargeModel = ChargeSetSF.getInstance().getChargeModel();
        boolean isSaveSetting = ChargeSetSF.getInstance().getIsSaveSetting();
        cb_jzsz.setChecked(isSaveSetting);
        if (isSaveSetting) {
            // && binds tighter than ||. So the saved state is restored when it has a valid type
            // plus value, or when the dual-mode flag was saved.
            if (chargeTypeTemp > -1 && !TextUtils.isEmpty(chargeValueTemp) || chargeModel) {
                cb_power.setChecked(false);
                cb_time.setChecked(false);
                cb_money.setChecked(false);
                cb_modle.setChecked(false);
                // Clicking option two makes iv_modle_two visible again, so a later submit
                // recomputes isDoubleModel as true.
                if (chargeModel) {
                    cb_modle.performClick();
                    ll_modle_two.performClick();
                } else {
                    // Each performClick also runs the tracked event for the current from and sets
                    // tempType before the saved value is written into the field.
                    switch (chargeTypeTemp) {
                        case 1:
                            cb_power.performClick();
                            et_input_power.setText(chargeValueTemp);
                            break;
                        case 2:
                            cb_time.performClick();
                            // Splits the saved minutes back into the two fields, e.g. 150 becomes
                            // hour 2 and minute 30.
                            int chargeValueInt = Integer.parseInt(chargeValueTemp);
                            int hourInt = chargeValueInt / 60;
                            int minuteInt = chargeValueInt % 60;
                            et_hour.setText("" + hourInt);
                            et_minute.setText("" + minuteInt);
                            break;
                        case 3:
                            cb_money.performClick();
                            et_input_money.setText(chargeValueTemp);
                            break;
                    }
                }
            } else {
                // Saving was on but nothing usable was stored, so the dual-mode panel opens with
                // option one. A submit from there counts as not dual.
                cb_modle.performClick();
                ll_modle_one.performClick();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (from == 1) {
            UtilMethod.updataEvent("event38");
        } else if (from == 2) {
            UtilMethod.updataEvent("event28");
        }
    }

    /**
     * 获取钱包信息
     */
    private void requestWalletInfo() {
        // 请求参数
        Map<String, Object> paramMap = new HashMap<>();
        // Sends the request in mode 2 with an empty parameter map, using the stored user id as the
        // last path segment. The TypeToken tells the callback to parse a ResBaseBean wrapping
        // ResWalletInfo. Only success is handled here, so tv_money keeps its layout text if the
        // request does not succeed.
        HttpReq.build(this)
                .setHttpMode(2)
                .setUrl("/api/cons/walletInfo" + "/" + UserMsgSF.getInstance().getUserId())
                .setParamMap(paramMap)
                .setHttpReqCallBack(new HttpReqCallBack<ResWalletInfo>(new TypeToken<ResBaseBean<ResWalletInfo>>() {}) {

                    @Override
                    public void succeed(ResWalletInfo codeSendBean) {
                        tv_money.setText("可充电余额:" + codeSendBean.balance + "元");
                    }
                })
                .startRequest();
    }

}
