/*
 * Shows one wallet record, a recharge or a refund, passed in through launchActivity as a
 * Serializable ResTradeItem extra. init fills the common fields (order number, amount, method,
 * creation time). It then rewrites the labels and picks the status text from operateType and
 * transStateDict.id. A record whose operateType is neither 1 nor 2 closes the screen.
 */
package com.elnevik.xqc.main.tabMine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.BaseAc;
import com.elnevik.xqc.main.tabMine.bean.ResTradeItem;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.ac_recharge_detail)
public class RechargeDetailAc extends BaseAc {

    /**
     * Rows for the start and end time; their visibility is set per record kind and state.
     */
    @ViewById
    protected FrameLayout fl_starttime,fl_endtime;
    @ViewById
    protected TextView tv_order_num,tv_recharge_model,tv_count,tv_count0,tv_starttime,tv_endtime,tv_starttime0,
            tv_endtime0,tv_recharge_state,tv_recharge_model0,tv_recharge_state0;

    /**
     * Intent extra key shared by launchActivity and init.
     */
    private static final String TYPE_BEAN="chong_zhi_detail";
    @AfterViews
    protected void init(){
        // The screen must be opened through launchActivity with a non-null bean, since every line
        // below dereferences it.
        ResTradeItem bean= (ResTradeItem) getIntent().getSerializableExtra(TYPE_BEAN);
        String description=null;
        if(bean.operateType==1){//充值详情
            initTitle("充值详情");
        }else if(bean.operateType==2) {//退款详情
            initTitle("退款详情");
        }
        tv_order_num.setText("订单号："+bean.billNo);
        tv_count.setText(bean.amount);
        tv_recharge_model.setText(bean.transTypeDict.desc);
        fl_starttime.setVisibility(View.VISIBLE);
        tv_starttime.setText(UtilMethod.longToDataTime(bean.createTime,null));
        if(bean.operateType==1) {
            //充值状态
            tv_recharge_state0.setText("充值状态：");
            tv_starttime0.setText("时间：");
            fl_endtime.setVisibility(View.GONE);
            // State "02" picks the success text and "03" the failure text; any other id, including
            // null, falls to the pending text, because equals is called on the literal.
            if("03".equals(bean.transStateDict.id)){
                description="支付失败";
            }else if("02".equals(bean.transStateDict.id)){
                description="支付成功";
            }else {
                description="待支付";
            }

        }else{
            // Other operateType values get no title and no status text; the screen closes after
            // the common fields were already filled.
            if(bean.operateType!=2){
                finish();
                return;
            }
            tv_recharge_state0.setText("退款状态：");
            if("03".equals(bean.transStateDict.id)){//失败
                description="退款失败";
                // Finished refunds, whether failed or successful, show finishTime in the end-time
                // row, while pending ones hide it.
                fl_endtime.setVisibility(View.VISIBLE);
                tv_endtime.setText(UtilMethod.longToDataTime(bean.finishTime,null));
            }else if("02".equals(bean.transStateDict.id)){//成功
                description="退款成功";
                fl_endtime.setVisibility(View.VISIBLE);
                tv_endtime.setText(UtilMethod.longToDataTime(bean.finishTime,null));
            }else {
                description = "待处理";
                fl_endtime.setVisibility(View.GONE);
            }
            tv_endtime0.setText("处理时间：");
            tv_count0.setText("退款金额：");
            tv_recharge_model0.setText("退款方式：");


        }
        tv_recharge_state.setText(description);
    }

    public static void launchActivity(Context activity, ResTradeItem bean){
        Intent intent = new Intent(activity,RechargeDetailAc_.class);
        // The record travels as a Serializable extra under TYPE_BEAN.
        intent.putExtra(TYPE_BEAN,bean);
        activity.startActivity(intent);
    }
}
