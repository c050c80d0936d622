/*
 * Shows one card passed in through the launching Intent and lets the user report it lost or
 * reactivate it. launch puts the card bean in the Intent under "cardBean", init reads it back, and
 * updateView paints the number, activation time and the background, badge and button label that
 * depend on the card's state. Pressing the main button picks the loss or activation request from
 * the current state id. On success the callback changes the id locally, repaints the screen and
 * sets RESULT_OK, so a caller that started this screen for a result can reload.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.tabMine._myCard.bean.ResMyCardItemBean;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.my_card_detail_ac)
public class MyCardDetailAc extends BaseAc {
    /**
     * Card shown on screen, read from the Intent in init and changed in place by the request
     * callbacks; its state id drives both updateView and the action chosen in click.
     */
    private ResMyCardItemBean cardBean;
    @ViewById
    protected TextView tv_center;
    @ViewById
    protected ImageView iv_left;
    @ViewById
    protected FrameLayout fl_card_bg;
    @ViewById
    protected Button bt_ok;
    @ViewById
    protected Button bt_cancel;
    @ViewById
    protected TextView tv_card_num;
    @ViewById
    protected TextView tv_time;
    @ViewById
    protected ImageView iv_card_statu;

    @AfterViews
    protected void init() {
        tv_center.setText("卡片详情");
        iv_left.setVisibility(View.VISIBLE);
        // Reads the bean stored by launch under the same key; the cast relies on both launch
        // overloads putting a ResMyCardItemBean there.
        cardBean = (ResMyCardItemBean) getIntent().getExtras().get("cardBean");
        updateView();
    }

    private void updateView() {
        // Inserts two tabs after every full group of four characters, e.g. "1234567890" becomes
        // "1234\t\t5678\t\t90"; a shorter trailing group gets none.
        tv_card_num.setText(cardBean.cardId.replaceAll("(.{4})", "$1\t\t"));
        tv_time.setText(UtilMethod.longToDataTime(cardBean.actvTime+""));
        // State "2" selects the lost look and the reactivate label; "1" and any other id fall back
        // to the active look with the report-loss label, matching the choice made in click.
        if (cardBean.cardStateDict.id.equals("1")) {
            fl_card_bg.setBackgroundResource(R.drawable.activtioncard_big_bc);
            iv_card_statu.setImageResource(R.mipmap.activation_lable_big_ico);
            bt_ok.setText("挂失");
        } else if (cardBean.cardStateDict.id.equals("2")) {
            fl_card_bg.setBackgroundResource(R.drawable.lossedcard_bc);
            iv_card_statu.setImageResource(R.mipmap.lossed_lable_big_ico);
            bt_ok.setText("再次激活");
        } else {
            fl_card_bg.setBackgroundResource(R.drawable.activtioncard_big_bc);
            iv_card_statu.setImageResource(R.mipmap.activation_lable_big_ico);
            bt_ok.setText("挂失");
        }
    }

    @Click({R.id.bt_cancel, R.id.bt_ok, R.id.iv_left})
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.bt_cancel:
                finish();
                break;
            // Uses the same state test as updateView, so the action matches the label shown: id
            // "2" reactivates the card, any other id reports it lost.
            case R.id.bt_ok:
                if (cardBean.cardStateDict.id.equals("1")) {
                    netToLossCard();
                } else if (cardBean.cardStateDict.id.equals("2")) {
                    netToActivateCard();
                } else {
                    netToLossCard();
                }
                break;
        }
    }

    private void netToActivateCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", cardBean.cardId);
        // Sends only the card id to the activation endpoint; nothing changes on screen until
        // succeed runs.
        HttpReq.build(this).setHttpMode(3).setUrl("/api/cards/_active").setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object rspBaseBean) {
                        // Sets the state to the value updateView treats as active, so the button
                        // offers report-loss again.
                        cardBean.cardStateDict.id = "1";
                        updateView();
                        // RESULT_OK reaches the caller only when it used the request-code launch;
                        // there it makes the list reload.
                        setResult(Activity.RESULT_OK);
                    }
                }).startRequest();
    }

    private void netToLossCard() {
        Map<String, Object> map = new HashMap<>();
        map.put("cardId", cardBean.cardId);
        HttpReq.build(this).setHttpMode(3).setUrl("/api/cards/_loss").setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {
                    @Override
                    public void succeed(Object rspBaseBean) {
                        // After a successful loss report the state becomes "2", which switches the
                        // screen to the lost look and the button to reactivation.
                        cardBean.cardStateDict.id = "2";
                        updateView();
                        setResult(Activity.RESULT_OK);
                    }
                }).startRequest();
    }

    /**
     * Starts the annotation-generated MyCardDetailAc_ subclass, which calls init once the views
     * are bound; no result is returned to the caller.
     */
    public static void launch(Activity mac, ResMyCardItemBean itemBean) {
        Intent i = new Intent(mac, MyCardDetailAc_.class);
        i.putExtra("cardBean", itemBean);
        mac.startActivity(i);
    }

    /**
     * Result-returning variant used by the list screen; a null bean starts nothing, and the
     * request code comes back in the caller's onActivityResult.
     */
    public static void launch(Activity mac, ResMyCardItemBean itemBean, int TOCARDDETAIL) {
        if (itemBean != null) {
            Intent i = new Intent(mac, MyCardDetailAc_.class);
            i.putExtra("cardBean", itemBean);
            mac.startActivityForResult(i, TOCARDDETAIL);
        }

    }
}
