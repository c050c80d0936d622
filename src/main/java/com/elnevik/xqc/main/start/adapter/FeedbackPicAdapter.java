/*
 * Shows feedback pictures in a list adapter: each row loads the item's picUrl into an image view
 * and wires a remove button that reports the row position to the listener given at construction.
 * Callers add a picture by local file path through addSignleData, or replace the whole list
 * through setData; both redraw the list. The adapter only reports which row was tapped, so the
 * listener has to change the list and refresh it.
 */
package com.elnevik.xqc.main.start.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.start.bean.ResFeedBackPicItem;
import com.elnevik.xqc.util.http.DisplayImgUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class FeedbackPicAdapter extends CommonAdapter<ResFeedBackPicItem> {

    /**
     * Receives the row position of each tapped remove button; it is used on every click.
     */
    private RemoveClickListener mRemoveClickListener;

    public FeedbackPicAdapter(Context context, List<ResFeedBackPicItem> datas,RemoveClickListener removeClickListener) {
        super(context, R.layout.view_feedback_pic_item, datas);
        mRemoveClickListener=removeClickListener;
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResFeedBackPicItem itemData, final int position) {
        if (itemData != null) {
            ImageView imageView = viewHolder.getView(R.id.iv_pic);
            DisplayImgUtil.displayImg(mContext, imageView, itemData.picUrl);

            ImageView iv_remove = viewHolder.getView(R.id.iv_remove_pic);
            // The position is stored on the view's tag at bind time and read back on click, so a
            // recycled row reports the index from its latest bind.
            iv_remove.setTag(position);
            iv_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    mRemoveClickListener.removeClick(position);
                }
            });
        }
    }

    public  interface RemoveClickListener{
        public void removeClick(int position);
    }

    public List<ResFeedBackPicItem> getData(){
        return mDatas;
    }


    /**
     * Wraps the path in a new item as its picUrl, leaving picOssUrl unset, and appends it; when
     * the list is null, nothing happens.
     */
    public void addSignleData(String filePath){
        if (mDatas!=null){
            final ResFeedBackPicItem item = new ResFeedBackPicItem();
            item.picUrl=filePath;
            mDatas.add(item);
            notifyDataSetChanged();
        }
    }


    public void setData(List<ResFeedBackPicItem> list) {
        this.mDatas = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so setData(null) gives an empty list instead of failing
        // in size().
        return mDatas == null ? 0 : mDatas.size();
    }
}
