/*
 * Delegate for FunctionAdapter rows whose funcID is not 0; it casts each item to FunctionItem and
 * binds it through the adapter's shared bindFunctionItem.
 */
package app.ui.function.adapter;

import app.adapter.recycler.delegate.ItemViewDelegate;
import app.adapter.recycler.delegate.ItemViewHolder;
import app.model.info.FunctionItem;

public class FunctionItemViewType implements ItemViewDelegate {

    public final FunctionAdapter    adapter;
    public final int                layoutId;

    public FunctionItemViewType(FunctionAdapter adapter, int layoutId) {
        this.adapter = adapter;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewType() {
        // The layout id doubles as the view-type key, so this delegate and the title one stay
        // distinct only while their layouts differ.
        return layoutId;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        FunctionItem functionItem = (FunctionItem) item;
        return functionItem.funcID != 0;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        FunctionItem functionItem = (FunctionItem) item;
        adapter.bindFunctionItem(holder, functionItem, position);
    }
}
