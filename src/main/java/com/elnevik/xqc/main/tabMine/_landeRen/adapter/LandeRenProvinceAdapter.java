/*
 * Fills a list with fixed one-character licence-plate province abbreviations, binding each into
 * the single text view of the item layout.
 */
package com.elnevik.xqc.main.tabMine._landeRen.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.Arrays;

/**
 * 车牌省份简称
 */
public class LandeRenProvinceAdapter extends CommonAdapter<String> {
    /**
     * The array order is the list order, so a list position maps straight back to an index here.
     */
    private static final String[] PROVINCES = {"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖",
            "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新"};

    public LandeRenProvinceAdapter(Context context) {
        super(context, R.layout.ac_car_auth_lv_item, Arrays.asList(PROVINCES));
    }

    @Override
    protected void convert(ViewHolder viewHolder, String item, int position) {
        viewHolder.setText(R.id.tv_car_auth_lv_item, item);
    }
}
