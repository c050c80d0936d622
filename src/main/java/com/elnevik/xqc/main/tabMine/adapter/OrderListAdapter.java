/*
 * Binds order records to list rows. Each row gets a tinted rounded background, a type icon, the
 * order id, amount, payment type, end time, a status coloured by two status ids, and a feedback
 * button. The button's image comes from the consume item's feedback description. Its click action
 * comes from the evaluation id: it either opens a feedback dialog or shows a toast. The row
 * position is stored in the button's tag, so the shared click logic finds the item shown at click
 * time.
 */
package com.elnevik.xqc.main.tabMine.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elnevik.xqc.R;
import com.elnevik.xqc.XqcApp;
import com.elnevik.xqc.main.start.dialog.DialogForFeedBack;
import com.elnevik.xqc.main.tabMine.bean.ItemConRecAdapter;
import com.elnevik.xqc.main.tabMine.bean.ResConsumeItem;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class OrderListAdapter extends CommonAdapter<ItemConRecAdapter> {

    public OrderListAdapter(Context context, List<ItemConRecAdapter> datas) {
        super(context, R.layout.ac_my_order_list_lv_item, datas);
    }

    private void setBackgroundView(ViewHolder viewHolder, int color) {
        // mutate() gives this view its own copy of the drawable state, so the colour change does
        // not spread to other rows that share the background resource. The cast requires the
        // background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable)viewHolder.getView(R.id.rl_shape_soild).getBackground().mutate();
        drawable.setColor(color);
    }

    @Override
    protected void convert(ViewHolder viewHolder, final ItemConRecAdapter item, final int position) {
        // getSolidColor returns a colour resource id, which is resolved to a colour here before
        // tinting.
        setBackgroundView(viewHolder, mContext.getResources().getColor(item.getSolidColor()));
        //充电\\停车
        viewHolder.setImageResource(R.id.iv_img, item.getImgRes());
        viewHolder.setText(R.id.tv_order_id, item.getBillId());
        viewHolder.setText(R.id.tv_type, item.getType());

        // The amount gets the yuan suffix, for example "12.5" becomes "12.5元". The payment type
        // ends in " / " so the end time reads after it.
        viewHolder.setText(R.id.tv_amount_money, item.getAmountMoney() + "元");
        viewHolder.setText(R.id.tv_pay_type, item.getPayType() + " / ");
        viewHolder.setText(R.id.tv_end_time, item.getEndTime());

        TextView tv_billStatus = viewHolder.<TextView>getView(R.id.tv_pay_status);
        String billStatus = item.getBillStatus();
        String consumeBillStatusId = item.getConsumeBillStatusId();
        String tradeBillStatusId = item.getTradeBillStatusId();
        tv_billStatus.setText(item.getBillStatus());
        // A null or empty status ends as "", so a reused row shows no stale status.
        if (!TextUtils.isEmpty(billStatus)) {
            tv_billStatus.setText(billStatus);
        }else {
            tv_billStatus.setText("");
        }
        // Consume status "3" or trade status "02" makes the status grey. Any other combination is
        // red.
        if ("3".equals(consumeBillStatusId) || "02".equals(tradeBillStatusId)) {
            tv_billStatus.setTextColor(mContext.getResources().getColor(R.color.c_999999));
        } else {
            tv_billStatus.setTextColor(mContext.getResources().getColor(R.color.md_red_600));
        }
        // getTextColor is also a colour resource id, resolved the same way as the background
        // colour.
        viewHolder.setTextColor(R.id.tv_amount_money,mContext.getResources().getColor(item.getTextColor()));

        ImageView iv_evaluation = viewHolder.getView(R.id.iv_evaluation);
        // The listener reads the tag at click time, so the index always matches the item this
        // reused view currently shows.
        iv_evaluation.setTag(position);//给view设置tag 防止getview复用问题
        // The button is hidden when there is no consume item or no feedback description. When
        // visible, it uses the active image only when the feedback id is "0".
        if (item.getResConsumeItem() == null) {
            iv_evaluation.setVisibility(View.GONE);
            iv_evaluation.setImageResource(R.mipmap.orderlist_feedback_btn_invalid);
        } else {
            ResConsumeItem resConsumeItem = item.getResConsumeItem();
            if (resConsumeItem.feedbackDesc == null || resConsumeItem.feedbackDesc.desc == null) {
                iv_evaluation.setVisibility(View.GONE);
                iv_evaluation.setImageResource(R.mipmap.orderlist_feedback_btn_invalid);
            } else {
                iv_evaluation.setVisibility(View.VISIBLE);
                if ("0".equals(resConsumeItem.feedbackDesc.id)) {
                    iv_evaluation.setImageResource(R.mipmap.orderlist_feedback_btn);
                }else {
                    iv_evaluation.setImageResource(R.mipmap.orderlist_feedback_btn_invalid);
                }
            }
        }

        // A new listener replaces the previous one on every bind.
        iv_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //0可评价，1已经评价 2已超时不可评价
                int index = (int) v.getTag();
                ItemConRecAdapter item = getItem(index);
                if (item != null) {
                    // The click decision reads getEvaluationId, not the feedback id that chose the
                    // image. Values other than "0", "1" and "2" do nothing.
                    String status = item.getEvaluationId();
                    if ("0".equals(status)) {
                        // The dialog receives the constant 1, the station name and id, the bill
                        // payment number and the row index. It reads getResConsumeItem without a
                        // null check, so status "0" must come with a consume item.
                        DialogForFeedBack forFeedBack = new DialogForFeedBack(mContext,
                                1,
                                item.getResConsumeItem().stationName,
                                item.getResConsumeItem().stationId,
                                item.getResConsumeItem().billPayNo,index);
                        forFeedBack.show();
                    } else if ("1".equals(status)) {
                        // The toasts use the application instance as their context rather than the
                        // adapter's context.
                        Toast.makeText(XqcApp.getInstance(), "已评价", Toast.LENGTH_SHORT).show();
                    }else if ("2".equals(status)) {
                        Toast.makeText(XqcApp.getInstance(), "超时不再评价", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }
}
