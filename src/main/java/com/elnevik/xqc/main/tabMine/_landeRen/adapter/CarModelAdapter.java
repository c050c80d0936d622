/*
 * Uses the same row layout and list handling as the brand adapter, but each row hides the iv_next
 * arrow, so model rows show only their desc text. getData returns the backing list for position
 * lookups.
 */
package com.elnevik.xqc.main.tabMine._landeRen.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * @desc 车型号适配器
 */
public class CarModelAdapter extends CommonAdapter<ResUtilDescBean> {

    public List<ResUtilDescBean> getData() {
        return mDatas;
    }

    public CarModelAdapter(Context context, List<ResUtilDescBean> list) {
        super(context, R.layout.ac_car_auth_lv_item, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResUtilDescBean item, int position) {
        // Rows are recycled, so the arrow is hidden on every bind rather than once.
        viewHolder.setVisible(R.id.iv_next, false);
        viewHolder.setText(R.id.tv_car_auth_lv_item, item.desc);
    }

}
