/*
 * Binds benefit items to list rows: the validity date range, the amount, the usage requirement, a
 * background and overlay picked from the validity state and amount, and the applicable-station
 * text. The date format template is read from resources once, in the constructor, and every row
 * reuses it.
 */
package com.elnevik.xqc.main.tabMine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine.bean.ResBenefitItem;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 权益列表adapter
 */
public class BenefitListAdapter extends CommonAdapter<ResBenefitItem> {

    private final String formatStr;

    public BenefitListAdapter(Context context, List<ResBenefitItem> datas) {
        super(context, R.layout.ac_benefit_lv_item, datas);
        // The template is read once here instead of on every row bind. It receives the formatted
        // start and end dates, in that order.
        this.formatStr = mContext.getResources().getString(R.string.benefit_valid_time);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResBenefitItem item, int position) {
        //有效日期
        String startTime = UtilMethod.longToDataTime(item.valibStartDate, "yyyy.MM.dd");
        String endTime = UtilMethod.longToDataTime(item.valibEndDate, "yyyy.MM.dd");
        // Both dates come from longToDataTime with the same year.month.day pattern before they are
        // placed into the template.
        String timeStr = String.format(formatStr, startTime, endTime);
        viewHolder.setText(R.id.tv_benefit_valid_time, timeStr);

        //面额
        viewHolder.setText(R.id.tv_benefit_num, item.money);

        //使用要求
        TextView tv_benefit_require = viewHolder.getView(R.id.tv_benefit_require);
        // A null or empty description still sets the text to "", so a reused row does not keep an
        // earlier item's requirement.
        if (TextUtils.isEmpty(item.useDesc)) {
            tv_benefit_require.setText("");
        } else {
            tv_benefit_require.setText(item.useDesc);
        }

        //有效/失效
        if ("1".equals(item.isValib)) {
            if ("2".equals(item.money)) {
                viewHolder.setBackgroundRes(R.id.rl_benefit_bg, R.drawable.integral_2);
            } else if ("5".equals(item.money)) {
                viewHolder.setBackgroundRes(R.id.rl_benefit_bg, R.drawable.integral_5);
            } else if ("10".equals(item.money)) {
                viewHolder.setBackgroundRes(R.id.rl_benefit_bg, R.drawable.integral_10);
            } else {
                viewHolder.setBackgroundRes(R.id.rl_benefit_bg, R.drawable.benefit_valid);
            }
            viewHolder.setVisible(R.id.iv_benefit_invalid, false);
        } else if ("2".equals(item.isValib)) {
            viewHolder.setBackgroundRes(R.id.rl_benefit_bg, R.drawable.benefit_invalid);
            viewHolder.setVisible(R.id.iv_benefit_invalid, true);
            viewHolder.setImageResource(R.id.iv_benefit_invalid, R.mipmap.mycoupon_used);
        } else {
            viewHolder.setBackgroundRes(R.id.rl_benefit_bg, R.drawable.benefit_invalid);
            viewHolder.setVisible(R.id.iv_benefit_invalid, true);
            viewHolder.setImageResource(R.id.iv_benefit_invalid, R.mipmap.mycoupon_invalid);
        }

        //适用站场
        if (TextUtils.isEmpty(item.stationDesc)) {
            viewHolder.setText(R.id.tv_benefit_station, "");
        } else {
            // The station text gets a fixed prefix here. When stationDesc is empty the text is set
            // to "" instead, which clears reused rows.
            viewHolder.setText(R.id.tv_benefit_station, "适用场站:" + item.stationDesc);
        }
    }
}
