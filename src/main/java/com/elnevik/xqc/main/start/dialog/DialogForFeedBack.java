/*
 * Asks whether the user was satisfied with a station, keeping the station, order number and list
 * position passed at construction. Tapping satisfied dismisses the dialog and posts the feedback
 * to the server. On success it posts a FeedBackSatisfactBean with the position over EventBus when
 * one was given, shows a toast, and for feedback type 1 also posts an order-list refresh event.
 * Tapping unsatisfied dismisses the dialog and opens the feedback screen with the same values,
 * passing the hosting Activity found from the dialog's context.
 */
package com.elnevik.xqc.main.start.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.base.ResBaseBean;
import com.elnevik.xqc.main.start.activity.FeedBackAc_;
import com.elnevik.xqc.main.start.bean.FeedBackSatisfactBean;
import com.elnevik.xqc.main.tabMine.activity.OrderListFm;
import com.elnevik.xqc.util.http.HttpReq;
import com.elnevik.xqc.util.http.HttpReqCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 反馈对话框
 */
public class DialogForFeedBack extends Dialog {

    private TextView tv_satisfaction;
    private TextView tv_unsatisfaction;
    /**
     * Feedback type: 0 sends source "1" and any other value sends "0"; type 1 also triggers the
     * order-list refresh on success.
     */
    private int mFeedBackType;
    private String mStationName;
    private String mStationId;
    private String mOrderNo;
    /**
     * -1 means there is no list row to update, so no FeedBackSatisfactBean is posted.
     */
    private int mOrderPosition = -1;

    public DialogForFeedBack(@NonNull Context context, int feedBackType, String stationName, String stationId, String orderNo, int orderPosition) {
        super(context);

        getWindow().setBackgroundDrawable(new BitmapDrawable());
        mFeedBackType = feedBackType;
        mStationName = stationName;
        mStationId = stationId;
        mOrderNo = orderNo;
        mOrderPosition = orderPosition;

        setContentView(R.layout.dialog_for_feedback);
        // Only the two buttons close the dialog.
        setCancelable(false);

        tv_satisfaction = (TextView) findViewById(R.id.tv_satisfaction);
        tv_unsatisfaction = (TextView) findViewById(R.id.tv_unsatisfaction);

        tv_satisfaction.setOnClickListener(onClickListener);
        tv_unsatisfaction.setOnClickListener(onClickListener);

    }


    /**
     * Field initializers run after super(context) but before the constructor body, so this
     * listener already exists when the constructor attaches it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_satisfaction:
                    // The dialog is dismissed before the request starts, so it is gone whatever
                    // the outcome; the callback uses only fields and the application instance.
                    dismiss();
                    netToSendFeedback();
                    break;

                case R.id.tv_unsatisfaction:
                    dismiss();
                    // Receives the Activity found by scanForActivity, which is null when the
                    // context chain holds none.
                    FeedBackAc_.launchAc(scanForActivity(getContext()), mFeedBackType, mStationName, mStationId, mOrderNo, mOrderPosition);
                    break;
            }
        }
    };

    /**
     * Walks down ContextWrapper base contexts until it finds an Activity. For example, a
     * ContextThemeWrapper around an Activity recurses once and returns that Activity. A null
     * context, or a chain with no Activity, gives null.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }

    private void netToSendFeedback() {

        String url = "/api/stations/feedback";
        HashMap<String, Object> map = new HashMap<>();
        map.put("stationId", mStationId);
        map.put("stationName", mStationName);
        map.put("type", "0"); //0:满意
        // Example: feedback type 0 sends "1", and type 1 sends "0".
        map.put("source", mFeedBackType == 0 ? "1" : "0");
        map.put("billPayNo", mOrderNo);

        // The response is parsed as ResBaseBean<Object>, and this callback overrides only succeed.
        HttpReq.build(getContext())
                .setHttpMode(1)
                .setUrl(url)
                .setParamMap(map)
                .setHttpReqCallBack(new HttpReqCallBack<Object>(new TypeToken<ResBaseBean<Object>>() {
                }) {

                    @Override
                    public void succeed(Object codeCheckBean) {

                        //反馈成功，通知原界面更新
                        if (mOrderPosition != -1) {
                            FeedBackSatisfactBean bean = new FeedBackSatisfactBean();
                            bean.position = mOrderPosition;
                            EventBus.getDefault().post(bean);
                        }

                        // Uses the application instance for the toast, since the dialog is already
                        // dismissed.
                        Toast.makeText(XqcApp.getInstance(), "反馈成功", Toast.LENGTH_SHORT).show();
                        if (mFeedBackType==1){
                            EventBus.getDefault().post(OrderListFm.EventForRefresmEnum.REFRESH_ORDERLIST);
                        }


                    }
                })
                .startRequest();

    }

}
