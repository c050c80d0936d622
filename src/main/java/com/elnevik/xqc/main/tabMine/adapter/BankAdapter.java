/*
 * Renders bank-name items as list rows, each with the bank name and a check mark that shows only
 * on the selected row. The selected row index lives in mSelectPos, where -1 means nothing is
 * selected. setSelectedPos and setData both change the state the rows are drawn from, and each
 * redraws the list.
 */
package com.elnevik.xqc.main.tabMine.adapter;

import android.content.Context;

import com.elnevik.xqc.R;
import com.elnevik.xqc.main.tabMine.bean.ResBankNameItem;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

public class BankAdapter extends CommonAdapter<ResBankNameItem> {
    /**
     * Row positions start at 0, so -1 matches no row and no check mark shows until a row is
     * selected.
     */
    private int mSelectPos = -1;

    public BankAdapter(Context context, List<ResBankNameItem> datas) {
        super(context, R.layout.my_wallet_bankname_lv_item, datas);
    }

    //选中item
    public void setSelectedPos(int selectPos) {
        this.mSelectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, ResBankNameItem itemData, int position) {
        if (itemData != null) {
            viewHolder.setText(R.id.tv_bankname, itemData.bankName);
            // Both branches set the visibility because row views are reused, and a reused row
            // would otherwise keep the previous row's check mark.
            if (mSelectPos == position) {
                viewHolder.setVisible(R.id.iv_selected,true);
            } else {
                viewHolder.setVisible(R.id.iv_selected,false);
            }
        }
    }

    public List<ResBankNameItem> getData() {
        return mDatas;
    }

    //外部设置数据
    public void setData(List<ResBankNameItem> list) {
        // The selection is reset because the old index could point to a different item in the new
        // list.
        mDatas = list;
        mSelectPos = -1;
        notifyDataSetChanged();
    }
}
