/*
 * Feeds card beans into a list whose rows show the grouped card number and a background and badge
 * chosen by the card's state. The list screen calls updateData to replace all rows after a refresh
 * and addData to append a further page; both tell the list to redraw.
 */
package com.elnevik.xqc.main.tabMine._myCard.activity;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine._myCard.bean.ResMyCardItemBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCardLvAdapter extends CommonAdapter<ResMyCardItemBean> {

    public MyCardLvAdapter(Context context) {
        super(context, R.layout.my_card_lv_item, new ArrayList<ResMyCardItemBean>());
    }

    public void addData(List<ResMyCardItemBean> datas) {
        mDatas.addAll(datas);

        notifyDataSetChanged();
    }

    public void updateData(List<ResMyCardItemBean> datas) {
        // Clearing first makes a refresh drop the rows of earlier pages instead of showing them
        // twice.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResMyCardItemBean messageBean, int position) {
        // Same four-character grouping as the detail screen: "12345678" is shown as
        // "1234\t\t5678\t\t".
        viewHolder.setText(R.id.tv_card_num, messageBean.cardId.replaceAll("(.{4})", "$1\t\t"));
        // State "2" gets the lost background and badge; "1" and any other id get the active ones,
        // matching the detail screen.
        if (messageBean.cardStateDict.id.equals("1")) {
            viewHolder.setImageResource(R.id.iv_bg, R.drawable.activtioncard_bc);
            viewHolder.setImageResource(R.id.iv_card_statu,
                    R.mipmap.activation_lable_ico);
        } else if (messageBean.cardStateDict.id.equals("2")) {
            viewHolder.setImageResource(R.id.iv_bg, R.drawable.lossedcard_bc);
            viewHolder.setImageResource(R.id.iv_card_statu,
                    R.mipmap.lossed_lable_ico);
        } else {
            viewHolder.setImageResource(R.id.iv_bg, R.drawable.activtioncard_bc);
            viewHolder.setImageResource(R.id.iv_card_statu,
                    R.mipmap.activation_lable_ico);
        }
    }
}
