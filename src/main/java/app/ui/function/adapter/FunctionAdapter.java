/*
 * Adapter for FunctionItem rows built on MultiTypeAdapter, with two delegates chosen by funcID:
 * non-zero ids use my_fm_function_item and id 0 uses my_fm_function2_item, and both bind through
 * bindFunctionItem. addItems appends and setItems clears then appends, and each ends in a full
 * notifyDataSetChanged.
 */
package app.ui.function.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.clou.ac.R;

import app.adapter.recycler.MultiTypeAdapter;
import app.adapter.recycler.delegate.ItemViewHolder;
import app.model.info.FunctionItem;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends MultiTypeAdapter<FunctionItem> {

    public FunctionAdapter(Context context) {
        super(context, new ArrayList<FunctionItem>());
        addItemViewDelegate(new FunctionItemViewType(this, R.layout.my_fm_function_item));
        addItemViewDelegate(new FunctionTitleViewType(this, R.layout.my_fm_function2_item));
    }

    public void addItems(List<FunctionItem> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(List<FunctionItem> items) {
        data.clear();
        // Clearing and then calling addItems means a single notifyDataSetChanged covers both
        // steps.
        addItems(items);
    }

    public void bindFunctionItem(ItemViewHolder holder, FunctionItem item, int postion) {
        if (item == null) return;
        // title rows (funcID 0) have nothing to bind
        if (item.funcID != 0) {
            // Each view is shown or hidden on every bind, because a reused holder would otherwise
            // keep the previous row's text or image; an item with a null mark hides iv_funcmark
            // even if the last row showed one.
            if (TextUtils.isEmpty(item.funcName)){
                holder.setVisible(R.id.tv_funcname, false);
            }
            else {
                holder.setText2(R.id.tv_funcname, item.funcName);
                holder.setVisible(R.id.tv_funcname, true);
            }

            if (item.mark == null){
                holder.setVisible(R.id.iv_funcmark, false);
            }
            else {
                holder.setImageResource2(R.id.iv_funcmark, item.mark);
                holder.setVisible(R.id.iv_funcmark, true);
            }

            if (item.icon == null){
                holder.setVisible(R.id.iv_funcicon, false);
            }
            else {
                holder.setImageResource2(R.id.iv_funcicon, item.icon);
                holder.setVisible(R.id.iv_funcicon, true);
            }
        }
    }
}
