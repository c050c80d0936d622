/*
 * Shows charge orders in a list and styles each row's pay button and status tag by order state. It
 * shows a rating entry only for feedback state "3". Tapping the entry opens a
 * StartChargeResultAgainDialog. Its left button opens the feedback screen. Its right button marks
 * the order as rated, refreshes the list and submits an evaluation, and DismissCallback closes the
 * dialog on success.
 */
package order.adapter;

import android.app.Activity;
import android.content.Context;

import com.clou.ac.R;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc;

import app.util.common.CommonUtils;
import order.model.OrderItem;
import app.charge.dialog.StartChargeResultAgainDialog;
import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.util.DateUtil;
import app.network.ApiClient;
import app.network.api.RequestParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ChargeOrderAdapter extends BaseListAdapter {
    /**
     * Public so DismissCallback can dismiss it; each tap on a rating entry replaces it with a new
     * dialog.
     */
    public StartChargeResultAgainDialog ratingDialog;
    public Context context;
    public ChargeOrderAdapter(Context context){
        super(context, R.layout.order_list_item_for_charge, new ArrayList<OrderItem>());
        this.context=context;
    }

    @Override
    public void convert(ListViewHolder helper, Object object, int position) {
        OrderItem item = (OrderItem) object;
        helper.setText(R.id.tv_statioin , item.stationName);
        helper.setText(R.id.tv_cost , item.payAmount + "");
        helper.setText(R.id.tv_date_time , DateUtil.formatTime(item.startTime ,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
        helper.setText(R.id.tv_status , item.orderStateDict.desc);

        // Order state ids are compared as strings; any state other than "4" or "1" hides the pay
        // button and gets the grey status background.
        if (item.orderStateDict.id.equals("4")) {//待支付
            helper.setVisible(R.id.tv_go_to_pay, true);
            helper.setTextColorRes(R.id.tv_go_to_pay , R.color.c_white_name);
            helper.setBackgroundRes(R.id.tv_go_to_pay , R.drawable.orange_chunk_bg);
            helper.setTextColorRes(R.id.tv_status, R.color.c_f9b411);
            helper.setBackgroundRes(R.id.tv_status, R.drawable.orange_chunk_bg2);
        } else if (item.orderStateDict.id.equals("1")) {//已完成
            helper.setVisible(R.id.tv_go_to_pay, false);
            helper.setTextColorRes(R.id.tv_status , R.color.c_f9b411);
            helper.setBackgroundRes(R.id.tv_status , R.drawable.orange_chunk_bg2);
        } else {
            helper.setVisible(R.id.tv_go_to_pay , false);
            helper.setBackgroundRes(R.id.tv_status, R.drawable.grey_chunk_bg);
        }

        // A null feedbackDesc falls to the else branch, which hides the entry and sets null text.
        if(item.feedbackDesc!=null&&item.feedbackDesc.id.equals("3")){
            helper.setVisible(R.id.iv_rate_state , true);
            helper.setText(R.id.iv_rate_state,"");
            helper.setTextColorRes(R.id.iv_rate_state, R.color.c_theme);
            helper.setBackgroundRes(R.id.iv_rate_state, R.drawable.blue_line_bg);
        }else{
            helper.setVisible(R.id.iv_rate_state , false);
            helper.setText(R.id.iv_rate_state,item.feedbackDesc == null ? null : item.feedbackDesc.desc);
            helper.setTextColorRes(R.id.iv_rate_state, R.color.c_666666);
            helper.setBackgroundRes(R.id.iv_rate_state, R.drawable.trans);
        }

        // The listener is set again on every bind, so after a view is reused it captures the item
        // of the row now shown.
        helper.setOnClickListener(R.id.iv_rate_state, view -> {
            ratingDialog = new StartChargeResultAgainDialog(context);
            ratingDialog.descView.setText("请对本次充电进行评价，以便我们\n更好的改进，谢谢");
            ratingDialog.iconView.setImageResource(R.mipmap.pop_ico_comment);
            ratingDialog.setLeftButton("", view1 -> {
                // The cast to Activity fails when the adapter was built with another Context. The
                // exception is printed here, and the dialog is still dismissed.
                try {
                    FeedBackAc.start(
                            (Activity) context,
                            0,
                            item.stationName,
                            item.stationId,
                            item.billPayNo,
                            -1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ratingDialog.dismiss();
            });
            ratingDialog.setRightButton("", view1 -> {
                ratingDialog.dismiss();
                // Once the id is no longer "3", the next bind hides this row's rating entry, so
                // the refresh right after takes effect before the request completes.
                item.feedbackDesc.id="1";

                notifyDataSetChanged();
                RequestParams params=new RequestParams();
                params.put("stationId" ,item.stationId);
                params.put("stationName" ,item.stationName);
                params.put("content" ,"");
                params.put("source" ,"1");
                params.put("billPayNo" , item.billPayNo);
                params.put("type" ,"0");// type：评价是否为未充电0, 默认为0
                // Inside the lambda, this still means the enclosing ChargeOrderAdapter, which is
                // what DismissCallback needs to reach ratingDialog.
                CommonUtils.subscribeWithLoading(context , true ,true, ApiClient.getApiService().submitEvaluation(params)  , new DismissCallback(this));
            });
            ratingDialog.show();
        });
    }

    /**
     * Adds a further page to the current rows, for example when more orders are loaded.
     */
    public void appendData(List<OrderItem> dataList) {
        data.addAll(dataList);
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(List dataList) {
        data.clear();
        data.addAll(dataList);
        this.notifyDataSetChanged();
    }
}
