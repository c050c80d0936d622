/*
 * Screen for entering the rest of a licence plate. The prefix passed by launchAc is shown in a
 * label and the keyboard opens on the input. On save, a typed part of 6 or 7 characters is joined
 * to the prefix and returned in "car_card" with result code 10.
 */
package com.elnevik.xqc.main.tabMine._landeRen.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.elnevik.xqc.util.view.ToastUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @desc 车牌号 输入
 */
@EActivity(R.layout.ac_car_auth_card_edit)
public class LandeRenCardEditAc extends BaseAc {

    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected TextView tv_car_num;
    @ViewById
    protected EditText et_car_num;
    @ViewById
    protected Button bt_save;

    /**初始化*/
    @AfterViews
    protected void init() {
        tv_center.setText("车牌号");
        iv_left.setVisibility(View.VISIBLE);
        //接收 车牌前缀
        String carNumAdd = (String) getIntent().getExtras().get("carNumAdd");
        tv_car_num.setText(carNumAdd);
        UtilMethod.showKeyBoard(et_car_num);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UtilMethod.hideKeyBoard(this, et_car_num);
    }

    @Click
    protected void iv_left() {
        finish();
    }

    @Click
    protected void bt_save() {
        String carNum = et_car_num.getText().toString();
        // Only the typed part is checked: "A12345" (6) passes, while "A1234" (5) or "A123456X" (8)
        // shows a toast and keeps the screen open.
        if(TextUtils.isEmpty(carNum) || carNum.length() < 6 || carNum.length() > 7) {
            ToastUtil.show(this, "请确认车牌号是否正确");
            return;
        }
        // Prefix "X" plus typed "A12345" returns "XA12345".
        Intent intent = new Intent(this, LandeRenAc_.class)
                .putExtra("car_card", tv_car_num.getText().toString() + carNum);
        // Callers must check for result code 10 in onActivityResult before reading "car_card".
        setResult(10, intent);
        finish();
    }


    /**
     * Starts this screen for a result; reqCode comes back with it in the caller's
     * onActivityResult.
     */
    public static void launchAc(Activity ac, String carNumAdd, int reqCode) {
        Intent intent = new Intent(ac, LandeRenCardEditAc_.class);
        intent.putExtra("carNumAdd", carNumAdd);
        ac.startActivityForResult(intent, reqCode);
    }
}
