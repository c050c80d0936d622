/*
 * Binds each TimeBean to a row of layout ac_sm_set_item, showing timeValue as text. When isSelect
 * is true, the text view is marked selected and the check icon is shown.
 */
package com.elnevik.xqc.main.tabScan.adapter;

import android.content.Context;
import android.view.View;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabScan.bean.TimeBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class TimeAdpater extends CommonAdapter<TimeBean> {
    public TimeAdpater(Context context, List<TimeBean> datas) {
        super(context, R.layout.ac_sm_set_item, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TimeBean timeBean, int position) {
        holder.setText(R.id.tv_value, String.valueOf(timeBean.timeValue));
        holder.getView(R.id.tv_value).setSelected(timeBean.isSelect);

        if (timeBean.isSelect){
            holder.getView(R.id.iv_check).setVisibility(View.VISIBLE);
        }else {
            // Both branches set the visibility, so a recycled row never keeps the check icon from
            // an earlier item. INVISIBLE keeps the icon's space, so row width does not change.
            holder.getView(R.id.iv_check).setVisibility(View.INVISIBLE);
        }

    }
}
