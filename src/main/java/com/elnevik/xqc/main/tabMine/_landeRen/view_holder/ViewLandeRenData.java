/*
 * Form section for vehicle authentication. setVaues fills the licence image, VIN and engine number
 * from a ResLandeRenBean and sets the auth button and failure message according to authStatus.
 * getCardNum and getEngineNum read back what the user edited. The host handles clicks through
 * setBtOnclick and setCamareOnclick, and setCamaerImg swaps in a newly chosen licence picture. The
 * view fields are bound only after the layout is inflated, so none of these methods may run before
 * then.
 */
package com.elnevik.xqc.main.tabMine._landeRen.view_holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine._landeRen.bean.ResLandeRenBean;
import com.elnevik.xqc.util.http.DisplayImgUtil;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * @desc 车辆认证数据
 */
@EViewGroup(R.layout.view_ac_car_auth_data)
public class ViewLandeRenData extends LinearLayout {

    /**
     * Kept for the image loading in setVaues and setCamaerImg.
     */
    private Context context;
    @ViewById
    protected EditText et_car_num;                      //车架号
    @ViewById
    protected EditText et_engine_num;                   //发动机号
    @ViewById
    protected Button bt_auth;                           //待认证
    @ViewById
    protected ImageView iv_camare;                      //拍照/相册
    @ViewById
    protected TextView tv_notpass_msg;                  //本次认证未通过:缺少车辆行驶证

    public ViewLandeRenData(Context context) {
        super(context);
        this.context = context;
    }

    public ViewLandeRenData(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ViewLandeRenData(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }



    /**设置值*/
    public void setVaues(ResLandeRenBean rspBaseBean) {
        // license_btn is both the placeholder and the error image, so a missing or failed
        // drivingUrl still shows the default licence button.
        DisplayImgUtil.displayImg(context, iv_camare, rspBaseBean.drivingUrl, R.mipmap.license_btn, R.mipmap.license_btn);
        et_car_num.setText(rspBaseBean.vin);
        et_engine_num.setText(rspBaseBean.engineNo);
        // Status 0 and any other unlisted value match no case, so the button and message keep
        // whatever visibility the layout or an earlier call gave them.
        switch (rspBaseBean.authStatus) {
            case 1:  //认证中
            case 2:  //已认证
                bt_auth.setVisibility(GONE);
                break;
            case 3: //认证失败
                bt_auth.setVisibility(View.VISIBLE);
                tv_notpass_msg.setVisibility(View.VISIBLE);
                // A null or empty authDesc falls back to a generic failure text.
                tv_notpass_msg.setText(TextUtils.isEmpty(rspBaseBean.authDesc) ? "认证失败，请检查认证信息" : rspBaseBean.authDesc);
                break;
        }

    }
    /**设置 图片*/
    public void setCamaerImg(String imgPath) {
        DisplayImgUtil.displayImg(context, iv_camare, imgPath, R.mipmap.license_btn, R.mipmap.license_btn);
    }

    /**
     * Reads et_car_num, which setVaues fills with vin.
     */
    public String getCardNum() {
        return et_car_num.getText().toString();
    }

    public String getEngineNum() {
        return et_engine_num.getText().toString();
    }

    public void setBtOnclick(OnClickListener onClickListener) {
        bt_auth.setOnClickListener(onClickListener);
    }

    public void setCamareOnclick(OnClickListener onClickListener) {
        iv_camare.setOnClickListener(onClickListener);
    }
}
