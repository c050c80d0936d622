/*
 * Lists brand dictionary nodes in a list view, one brand_item row per DictNode showing its text.
 * setData replaces the rows and refreshes the view, and the public selectedBrand and selectedModel
 * hold the current picks.
 */
package app.landeren.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.clou.ac.R;

import app.adapter.BaseListAdapter;
import app.adapter.ListViewHolder;
import app.landeren.model.DictNode;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends BaseListAdapter {

    public void resetSelection(int position) {

    }

    public BrandAdapter(Context $context) {
        super($context, R.layout.brand_item, new ArrayList());
    }

    /**
     * These start as empty nodes, so reading their id or text gives "" instead of null.
     */
    public DictNode selectedBrand = new DictNode();
    public DictNode selectedModel = new DictNode();

    @Override
    public void convert(ListViewHolder holder, Object item, int position) {
        DictNode node = (DictNode) item;
        if (TextUtils.isEmpty(node.text))
            holder.setText(R.id.tv_brandmodel, "");
        else
            holder.setText(R.id.tv_brandmodel, node.text);
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void setData(List list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
