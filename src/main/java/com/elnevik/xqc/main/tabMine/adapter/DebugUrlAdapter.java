/*
 * Shows selectable URL entries as list rows, each with its description, its URL and a check mark
 * on the selected row only. The selection is a row index held in mSelectPos, where -1 means none.
 * Changing the selection or replacing the list redraws every visible row.
 */
package com.elnevik.xqc.main.tabMine.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine.bean.ResDebugUrlItem;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class DebugUrlAdapter extends CommonAdapter<ResDebugUrlItem> {

    private int mSelectPos = -1;

    public DebugUrlAdapter(Context context, List<ResDebugUrlItem> datas) {
        super(context, R.layout.ac_debug_setting_lv_item, datas);
    }

    public void setSelectedPos(int selectPos){
        this.mSelectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResDebugUrlItem itemData, int position) {
        if (itemData != null){
            viewHolder.setText(R.id.tv_url_desc,itemData.urldesc);
            viewHolder.setText(R.id.tv_url,itemData.url);
            // Both visibilities are set explicitly, so a reused row view drops the check mark it
            // showed for an earlier position.
            if (mSelectPos == position){
                viewHolder.setVisible(R.id.iv_selected,true);
            }else {
                viewHolder.setVisible(R.id.iv_selected,false);
            }
        }
    }

    public List<ResDebugUrlItem> getData(){
        return mDatas;
    }

    public void setData(List<ResDebugUrlItem> list){
        // The selection is cleared because the previous index may now point to a different entry,
        // or past the end of the shorter list.
        mDatas = list;
        mSelectPos = -1;
        notifyDataSetChanged();
    }
}
