/*
 * List adapter that shows the desc text of each ResUtilDescBean in a row of the
 * ac_car_auth_lv_item layout. getData exposes the backing list so callers can look up the tapped
 * item by position.
 */
package com.elnevik.xqc.main.tabMine._landeRen.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.base.ResUtilDescBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * @desc 车品牌适配器
 */
public class CarBrandAdapter extends CommonAdapter<ResUtilDescBean> {

    public List<ResUtilDescBean> getData() {
        return mDatas;
    }

    public CarBrandAdapter(Context context, List<ResUtilDescBean> list) {
        super(context, R.layout.ac_car_auth_lv_item, list);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResUtilDescBean item, int position) {
        viewHolder.setText(R.id.tv_car_auth_lv_item, item.desc);
    }

}
