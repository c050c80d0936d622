/*
 * Renders points-history rows: a description taken from the item's point-type dictionary, the
 * signed point count coloured by its direction, and the gain time as full date and time.
 */
package com.elnevik.xqc.main.tabMine.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine._integral.bean.ResIntegralDetail;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class IntegralAdapter extends CommonAdapter<ResIntegralDetail> {

    public IntegralAdapter(Context context, List<ResIntegralDetail> datas) {
        super(context, R.layout.ac_integral_detail_lv_item, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResIntegralDetail itemData, int position) {
        // gainPoint and pointTypeDict are read without null checks, so every item must carry both.
        String points = itemData.gainPoint;
        viewHolder.setText(R.id.tv_integral_des, itemData.pointTypeDict.desc);
        viewHolder.setText(R.id.tv_integral_count, points);
        // A "-" anywhere in the string counts as a deduction. For example, "-20" is shown as is in
        // the fu_integral colour, and "20" is shown as "+20" in the theme colour.
        if (points.contains("-")){
            viewHolder.setText(R.id.tv_integral_count, points);
            viewHolder.setTextColor(R.id.tv_integral_count,mContext.getResources().getColor(R.color.fu_integral));
        }else {
            viewHolder.setText(R.id.tv_integral_count, "+" + points);
            viewHolder.setTextColor(R.id.tv_integral_count,mContext.getResources().getColor(R.color.c_theme));
        }
        viewHolder.setText(R.id.tv_date, UtilMethod.longToDataTime(itemData.gainTime, "yyyy-MM-dd HH:mm:ss"));
    }
}
