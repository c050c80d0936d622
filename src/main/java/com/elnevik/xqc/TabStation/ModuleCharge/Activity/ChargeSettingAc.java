/*
 * Lets the user set up a charge: one gun or two and, for one gun, a limit by power amount, time or
 * money, or no limit. The caller passes a ChargeOrderParam through start. initView attaches the
 * listeners and then shows that object in the check boxes and fields. The three text handlers
 * write typed values back into chargeSetBean. The confirm button either saves that object as JSON
 * or clears the saved settings, then returns it to the caller with RESULT_OK.
 */
package com.elnevik.xqc.TabStation.ModuleCharge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.clou.ac.R;
import com.google.gson.Gson;
import com.elnevik.xqc.Base.BaseAc;

import app.charge.model.ChargeOrderParam;
import app.charge.listener.ChargeModeOneGunListener;
import app.charge.listener.ChargeModeDoubleGunListener;
import app.charge.listener.ChargeNoneModeListener;
import app.charge.listener.ChargePowerModeListener;
import app.charge.listener.ChargePowerFocusListener;
import app.charge.listener.ChargeTimeModeListener;
import app.charge.listener.ChargeTimeFocusListener;
import app.charge.listener.ChargeMoneyModeListener;
import app.charge.listener.ChargeMoneyFocusListener;
import app.prefs.ChargeSetPrefs;
import app.prefs.PreferenceStore;
import app.prefs.PrefsHelper;

/**
 * @description:充电设置
 */
public class ChargeSettingAc extends BaseAc{


    @BindView(R.id.cb_mode_one_gun)
    public CheckBox cb_mode_one_gun;

    @BindView(R.id.cb_mode_double_gun)
    public CheckBox cb_mode_double_gun;

    @BindView(R.id.cb_charge_setting_none)
    public CheckBox cb_charge_setting_none;

    @BindView(R.id.cb_charge_setting_power)
    public CheckBox cb_charge_setting_power;

    @BindView(R.id.cb_charge_setting_time)
    public CheckBox cb_charge_setting_time;

    @BindView(R.id.cb_charge_setting_money)
    public CheckBox cb_charge_setting_money;

    @BindView(R.id.cb_save_setting)
    public CheckBox cb_save_setting;

    @BindView(R.id.ll_model_one_gun)
    public LinearLayout ll_model_one_gun;

    @BindView(R.id.et_charge_setting_power)
    public EditText et_charge_setting_power;

    @BindView(R.id.et_charge_setting_time)
    public EditText et_charge_setting_time;

    @BindView(R.id.et_charge_setting_money)
    public EditText et_charge_setting_money;


    /**
     * Working copy that the text handlers edit and the confirm button returns; initView replaces
     * it with the object from the launching intent.
     */
    public ChargeOrderParam chargeSetBean = new ChargeOrderParam();

    /**
     * Passes the current settings under the extra key "chargeSetBean", which initView reads back,
     * and asks for a result with requestCode; the edited object comes back under
     * "chargeSettingData".
     */
    public static void start(Activity activity, ChargeOrderParam chargeSetBean, int requestCode) {
        Intent intent = new Intent(activity, ChargeSettingAc.class);
        intent.putExtra("chargeSetBean", chargeSetBean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_setting_ac);
        initView();
    }

    public void initView() {
        tv_center.setText("充电设置");

        // Listeners are attached before the saved values are applied below, so the setChecked
        // calls in this method reach them whenever they change a box's state, as a user's tap
        // would.
        cb_mode_one_gun.setOnCheckedChangeListener(new ChargeModeOneGunListener(this));
        cb_mode_double_gun.setOnCheckedChangeListener(new ChargeModeDoubleGunListener(this));
        cb_charge_setting_none.setOnCheckedChangeListener(new ChargeNoneModeListener(this));
        cb_charge_setting_power.setOnCheckedChangeListener(new ChargePowerModeListener(this));
        et_charge_setting_power.setOnFocusChangeListener(new ChargePowerFocusListener(this));
        cb_charge_setting_time.setOnCheckedChangeListener(new ChargeTimeModeListener(this));
        et_charge_setting_time.setOnFocusChangeListener(new ChargeTimeFocusListener(this));
        cb_charge_setting_money.setOnCheckedChangeListener(new ChargeMoneyModeListener(this));
        et_charge_setting_money.setOnFocusChangeListener(new ChargeMoneyFocusListener(this));

        // Requires the activity to have been started through start or with the same extra; with no
        // extras, getExtras() returns null and this line throws.
        chargeSetBean = (ChargeOrderParam) getIntent().getExtras().get("chargeSetBean");
        // doubleGuns is a Boolean, so null counts as not double-gun; in that branch chargeType
        // must be non-null, because a switch on a null String throws.
        if (chargeSetBean.doubleGuns != null && chargeSetBean.doubleGuns) {
            cb_mode_double_gun.setChecked(true);
        } else {
            cb_mode_one_gun.setChecked(true);
            /*充电设置类型 1、电量；2、时间；3、消费金额) */
            switch (chargeSetBean.chargeType) {
                case "1":
                    cb_charge_setting_power.setChecked(true);
                    // A null amount leaves the field empty; a non-null one is shown by string
                    // concatenation, so a power of 30.0 appears as "30.0".
                    if (chargeSetBean.power != null )
                        et_charge_setting_power.setText(chargeSetBean.power + "");
                    break;
                case "2":
                    cb_charge_setting_time.setChecked(true);
                    if (chargeSetBean.minutes != null )
                        et_charge_setting_time.setText(chargeSetBean.minutes + "");
                    break;
                case "3":
                    cb_charge_setting_money.setChecked(true);
                    if (chargeSetBean.money != null )
                        et_charge_setting_money.setText(chargeSetBean.money + "");
                    break;
                // Any code other than "1", "2" or "3", for example "0", selects the no-limit box.
                default:
                    cb_charge_setting_none.setChecked(true);
                    break;
            }
        }

        // The save box restores its last state from "charge_setting_is_save" and is checked when
        // that key has never been written.
        cb_save_setting.setChecked(ChargeSetPrefs.getInstance().store.getBoolean("charge_setting_is_save", true));
    }

    @OnClick({ R.id.bt_sure })
    public void click(View view) {
        if (view.getId() == R.id.bt_sure) {
            if (cb_save_setting.isChecked()) {
                PrefsHelper prefs = ChargeSetPrefs.getInstance();
                String json = new Gson().toJson(chargeSetBean);
                PreferenceStore.Editor editor = prefs.store.edit();
                editor.putString("charge_setting", json);
                editor.commit();
            } else {
                ChargeSetPrefs.getInstance().clear();
            }
            // The flag is written after the branch, so it follows any clear() on the same helper,
            // and the next initView restores the box as the user left it.
            ChargeSetPrefs.getInstance().putBoolean("charge_setting_is_save", cb_save_setting.isChecked());

            Intent i = new Intent();
            i.putExtra("chargeSettingData", chargeSetBean);
            // The caller reads the edited object under "chargeSettingData"; leaving with back
            // skips this method, so nothing is saved and no result is set here.
            setResult(RESULT_OK, i);

            finish();
        }
    }

    @OnTextChanged(value = R.id.et_charge_setting_power, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChangedPower(Editable text) {
        // Empty or non-numeric text throws NumberFormatException, which is caught, so power keeps
        // its previous value; clearing the field, for example, leaves the old number in place
        // rather than null.
        try {
            chargeSetBean.power = Double.parseDouble(et_charge_setting_power.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @OnTextChanged(value = R.id.et_charge_setting_time, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChangedTime(Editable text) {
        try {
            // The time is parsed as an integer: "90" sets 90 minutes, while "1.5" fails and leaves
            // minutes unchanged.
            chargeSetBean.minutes = Integer.parseInt(et_charge_setting_time.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
    @OnTextChanged(value = R.id.et_charge_setting_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void textChangedMoney(Editable text) {
        try {
            // Money is also parsed as an integer: "20" is accepted, but "20.5" throws, is caught,
            // and money keeps its earlier value.
            chargeSetBean.money = Integer.parseInt(et_charge_setting_money.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
