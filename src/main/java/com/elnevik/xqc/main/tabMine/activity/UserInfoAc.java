/*
 * Loads the signed-in user's profile from the server into editable fields and saves changes back.
 * init requests the profile for the user id held by UserMsgSF. The response fills the fields
 * through setUserMsg and keeps the birthday timestamp in consBirthday. Tapping the birthday or sex
 * field opens a picker dialog that writes into that field. bt_save checks that all four fields are
 * filled before sending them, and it posts an EventBus message on success.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine.bean.ResUserInfoBean;
import com.elnevik.xqc.main.tabMine.dialog.DialogForSelectSex;
import com.elnevik.xqc.util.dataSave.UserMsgSF;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.DialogDatepicker;
import com.elnevik.xqc.util.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.greenrobot.eventbus.EventBus;

import app.model.EventMessage;

/**
 * 生日用时间戳存储
 */
@EActivity(R.layout.ac_user_info)
public class UserInfoAc extends BaseAc {

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected TextView tv_right;
    @ViewById
    protected EditText et_name;
    @ViewById
    protected TextView tv_sex;
    @ViewById
    protected TextView tv_birthday;
    @ViewById
    protected EditText et_email;
    @ViewById
    protected Button bt_save;

    /**
     * Birthday timestamp in the units of System.currentTimeMillis, with 0 meaning none. It seeds
     * the date picker and is updated by both the profile response and the picker.
     */
    private long consBirthday = 0;

    /**
     * Opens the screen through the UserInfoAc_ subclass that AndroidAnnotations generates.
     */
    public static void launchAc(Activity activity) {
        Intent intent = new Intent(activity, UserInfoAc_.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    protected void init() {
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText("个人信息");
        netToGetUserInfo();
    }

    @Click({R.id.iv_left, R.id.bt_save, R.id.tv_birthday, R.id.tv_sex})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_save:
                netToUpdateUserInfo();
                break;
            case R.id.tv_birthday:
                // With no stored birthday the picker starts at the current time, otherwise at the
                // stored date.
                long currentBir = 0;
                if (consBirthday == 0) {
                    currentBir = System.currentTimeMillis();
                } else {
                    currentBir = consBirthday;
                }
                DialogDatepicker datepicker = DialogDatepicker.newInstance(this, currentBir, null, null, true);
                datepicker.setmDateSetListener(new DialogDatepicker.DateSetListener() {
                    @Override
                    public void onDateSet(int year, int month, int day) {
                        // The code adds 1 to month, treating it as zero-based. A pick arriving as
                        // (1990, 2, 5) becomes "1990-3-5", which is parsed back into consBirthday
                        // and shown as the field text.
                        consBirthday = UtilMethod.dataTimeToLong(year+"-"+(month+1)+"-"+day,"yyyy-MM-dd");
                        tv_birthday.setText(year+"-"+(month+1)+"-"+day);
                    }
                });
                datepicker.show();
                break;
            case R.id.tv_sex:
                new DialogForSelectSex(this).setSelectCallBack(new DialogForSelectSex.DialogForSelectSecCallBack() {
                    @Override
                    public void selectCallBack(String sexId) {
                        // The dialog's value is shown as it is; netToUpdateUserInfo later maps
                        // that text to a gender code.
                        tv_sex.setText(sexId);
                    }
                }).show();
                break;
        }
    }

    private void netToGetUserInfo() {
        HttpReq.build(this).setHttpMode(2).setUrl("/api/cons/" + UserMsgSF.getInstance().getUserId()).setHttpReqCallBack(new HttpReqCallBack<ResUserInfoBean>(new TypeToken<ResBaseBean<ResUserInfoBean>>() {
        }) {
            @Override
            public void succeed(ResUserInfoBean rspBaseBean) {
                // Stored so that a later birthday tap starts the picker on this date.
                consBirthday = rspBaseBean.consBirthday;
                setUserMsg(rspBaseBean);
            }
        }).startRequest();
    }

    private void netToUpdateUserInfo() {
        String name = et_name.getText().toString();
        // This local consBirthday holds the displayed date text, not the timestamp field it
        // shadows, and the request sends this text.
        String consBirthday = tv_birthday.getText().toString();
        String consGender = tv_sex.getText().toString();
        String consEmail = et_email.getText().toString();
        // Fields are checked in order and only the first empty one is reported; nothing is sent
        // until all four are filled.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(this, "名字不能为空");
        } else if (TextUtils.isEmpty(consBirthday)) {
            ToastUtil.show(this, "生日不能为空");
        } else if (TextUtils.isEmpty(consGender)) {
            ToastUtil.show(this, "性别不能为空");
        } else if (TextUtils.isEmpty(consEmail)) {
            ToastUtil.show(this, "邮箱不能为空");
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("consName", name);
            map.put("consEmail", consEmail);
            map.put("consBirthday", consBirthday);
            // Only the exact text "男" maps to "01"; any other non-empty sex text is sent as "02".
            if (consGender.equals("男")) {
                map.put("consGender", "01");
            } else {
                map.put("consGender", "02");
            }
            HttpReq.build(this).setHttpMode(3).setUrl("/api/cons").setParamMap(map).setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
            }) {
                @Override
                public void succeed(Object rspBaseBean) {
                    ToastUtil.show(UserInfoAc.this, "保存成功");
                    // the Mine tab reloads the profile on tag 14
                    EventBus.getDefault().post(new EventMessage(14));
                }
            }).startRequest();
        }
    }

    private void setUserMsg(ResUserInfoBean rspBaseBean) {
        et_name.setText(rspBaseBean.consName);
        et_email.setText(rspBaseBean.consEmail);
        tv_sex.setText(rspBaseBean.consSexDict.desc);
        // A 0 timestamp leaves the birthday blank, which the save check then reports as missing.
        if (rspBaseBean.consBirthday == 0) {
            tv_birthday.setText("");
        } else {
            tv_birthday.setText(UtilMethod.longToDataTime(rspBaseBean.consBirthday, "yyyy-MM-dd"));
        }
    }
}
