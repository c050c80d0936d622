/*
 * Lets the user type a charger code instead of scanning it, with buttons to submit it, go back to
 * the camera, or open charge settings. Each action is passed to the ScanCallBackUtil set through
 * setCallBackUtil, which must be set before any tap.
 */
package com.elnevik.xqc.main.tabScan.view_holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabScan.util.ScanCallBackUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * 扫码输入展示
 */
@EViewGroup(R.layout.view_sm_input)
public class ViewSmInput extends LinearLayout {
    @ViewById
    protected EditText et_code;
    @ViewById
    protected FrameLayout fl_change_camera;
    protected ScanCallBackUtil callBackUtil;

    public ViewSmInput(Context context) {
        super(context);
    }

    public ViewSmInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewSmInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBackUtil(ScanCallBackUtil callBackUtil) {
        this.callBackUtil = callBackUtil;
    }

    /**
     * Called after ViewSmInput_ binds the fields, so et_code is not null here.
     */
    @AfterViews
    protected void init() {
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                String strCode = et_code.getText().toString();
                // Strips every space as the user types or pastes. setText re-enters this watcher,
                // but the second pass finds no spaces and stops, so there is no loop.
                if (strCode.contains(" ")) {
                    strCode = strCode.replace(" ", "");
                    et_code.setText(strCode);
                }
            }
        });
    }

    @Click({R.id.bt_submit, R.id.fl_change_camera, R.id.bt_charge_set})
    protected void onClick(View view) {
        switch (view.getId()) {
            //提交
            case R.id.bt_submit:
                // Empty codes are ignored; non-empty ones are logged as event17 before being sent
                // to scanQrCodeCharge.
                if (!TextUtils.isEmpty(et_code.getText().toString())) {
                    UtilMethod.updataEvent("event17");
                    callBackUtil.scanQrCodeCharge(et_code.getText().toString());
                }
                break;
            case R.id.fl_change_camera:
                // Switches back to the scan view before asking for the camera to be refreshed.
                callBackUtil.toViewForScan();
                callBackUtil.toRefreshCamare();
                break;
            //进行充电设置
            case R.id.bt_charge_set:
                callBackUtil.toChargeSet();
                break;
            default:
                break;
        }
    }
}
