/*
 * Binds each discovery list row: title, a date line, like and share counts, the picture and the
 * selected look of the like counter. The date line depends on item.infoType, which FindListFm sets
 * to its own tab type before the rows are bound.
 */
package com.elnevik.xqc.main.tabFind.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabFind.bean.ResInfoItem;
import com.elnevik.xqc.util.appCustom.CustomAuth;
import com.elnevik.xqc.util.http.DisplayImgUtil;
import com.elnevik.xqc.util.toolsMethod.UtilMethod;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class FindListAdapters extends CommonAdapter<ResInfoItem> {
    public FindListAdapters(Context context ,List<ResInfoItem> datas) {
        super(context, R.layout.fm_find_lv_item, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResInfoItem item, int position) {
        // The share count is hidden when sharing is turned off for the app.
        if (!CustomAuth.isNeedShare()) {
            viewHolder.setVisible(R.id.tv_share_times, false);
        }
        viewHolder.setText(R.id.tv_title, item.infoHead);//标题
        String time;
        // Type 0 (dynamic) shows the publish date; any other type shows the start and end dates
        // after the 活动时间： prefix, joined by 至.
        if (item.infoType==0){
            time=setTime(UtilMethod.longToDataTime(item.infoPublishTime,"yyyy-MM-dd"));
        }else{
            time="活动时间："+setTime(UtilMethod.longToDataTime(item.infoStartTime,"yyyy-MM-dd"))+"至"+setTime(UtilMethod.longToDataTime(item.infoEndTime,"yyyy-MM-dd"));
        }
        viewHolder.setText(R.id.tv_time, time);//时间
        viewHolder.setText(R.id.tv_like_times, item.infoBeingLiked);
        viewHolder.setText(R.id.tv_share_times, item.infoBeingShared);
        DisplayImgUtil.displayImg(mContext, (ImageView) viewHolder.getView(R.id.iv_img), item.infoPic);
//        1表示点赞，0标识取消点赞,
        if ("0".equals(item.infoBeingLikedState)) {
            viewHolder.getView(R.id.tv_like_times).setSelected(false);
        } else {
            viewHolder.getView(R.id.tv_like_times).setSelected(true);
        }
    }

    /**
     * 设置时间
     * @param infoStartTime
     * @return
     */
    public String setTime(String infoStartTime){
        // Keeps the part before the first space, so a value with a time part keeps only its date;
        // null or empty input gives "0-0-0".
        return  TextUtils.isEmpty(infoStartTime)? "0-0-0" : infoStartTime.split(" ")[0];
    }
}
