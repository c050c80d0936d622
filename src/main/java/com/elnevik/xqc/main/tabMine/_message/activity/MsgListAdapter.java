/*
 * List adapter over message beans that starts from an empty list. The activity fills it through
 * updateData and addData and shrinks it through deleteItem, and each of these calls
 * notifyDataSetChanged so the list redraws. convert binds a row's title, text, formatted date and
 * type icon.
 */
package com.elnevik.xqc.main.tabMine._message.activity;

import android.content.Context;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine._message.bean.ResMsgListItemBean;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MsgListAdapter extends CommonAdapter<ResMsgListItemBean> {
    private Context context;

    public MsgListAdapter(Context context) {
        super(context, R.layout.msg_list_item, new ArrayList<ResMsgListItemBean>());
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, ResMsgListItemBean resMsgListItemBean, int position) {
        holder.setText(R.id.tv_title, resMsgListItemBean.title);
        holder.setText(R.id.tv_desc, resMsgListItemBean.text);
        // The Long createTime is concatenated into a string before formatting with the
        // year.month.day pattern.
        holder.setText(R.id.tv_date, UtilMethod.longToDataTime(resMsgListItemBean.createTime+"", "yyyy.MM.dd"));
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // Types 2, 3 and 4 each pick an icon, and any other type sets none.
        if (resMsgListItemBean.type == 2){
            iv_icon.setImageResource(R.mipmap.start_charging);
        }
        else if (resMsgListItemBean.type == 3){
            iv_icon.setImageResource(R.mipmap.stop_charging);
        }
        else if (resMsgListItemBean.type == 4){
            iv_icon.setImageResource(R.mipmap.payment_success);
        }
    }

    public List<ResMsgListItemBean> getData() {
        return this.mDatas;
    }

    public void updateData(List<ResMsgListItemBean> data) {
        // Clearing and then adding replaces the contents while keeping the same list object that
        // the base adapter holds.
        mDatas.clear();
        addData(data);
    }

    public void addData(List<ResMsgListItemBean> mapDatas) {
        mDatas.addAll(mapDatas);
        notifyDataSetChanged();
    }

    /**
     * position must be a valid index into mDatas.
     */
    public void deleteItem(int position) {
        this.mDatas.remove(position);
        notifyDataSetChanged();
    }
}
