/*
 * Delegate for FunctionAdapter title rows, those with funcID 0, using the layout id given at
 * construction as its view type.
 */
package app.ui.function.adapter;

import app.adapter.recycler.delegate.ItemViewDelegate;
import app.adapter.recycler.delegate.ItemViewHolder;
import app.model.info.FunctionItem;

public class FunctionTitleViewType implements ItemViewDelegate {

    public final FunctionAdapter    adapter;
    public final int                layoutId;

    public FunctionTitleViewType(FunctionAdapter adapter, int layoutId) {
        this.adapter = adapter;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewType() {
        return layoutId;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        FunctionItem functionItem = (FunctionItem) item;
        // The exact opposite of FunctionItemViewType's test, so each item matches one delegate:
        // funcID 0 lands here and 3 goes there.
        return functionItem.funcID == 0;
    }

    @Override
    public void convert(ItemViewHolder holder, Object item, int position) {
        FunctionItem functionItem = (FunctionItem) item;
        // bindFunctionItem changes nothing for funcID 0, so binding leaves a title row's layout
        // content as it is.
        adapter.bindFunctionItem(holder, functionItem, position);
    }
}
