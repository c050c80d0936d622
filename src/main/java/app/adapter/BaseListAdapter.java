/*
 * Turns a list of items into ListView rows that all use one layout id. getView gets a recycled or
 * newly inflated row from ListViewHolder.get, then hands the holder, item and position to the
 * subclass's convert. The constructor points items, dataList and data at one list object. setData
 * edits that object in place instead of replacing it, so the three fields keep seeing the same
 * contents.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器：每行交给 convert 绑定
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items;
    /**与 items 是同一个列表*/
    public List<T> dataList;
    /**与 items 是同一个列表*/
    public List<T> data;
    private final int layoutId;

    public BaseListAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.dataList = items;
        this.data = items;
    }

    /**整体替换列表内容*/
    public void setData(List<T> data) {
        // A null list from the constructor is replaced here. dataList and data are pointed at the
        // new list too, so all three stay one object.
        if (items == null) {
            items = new ArrayList<>();
            dataList = items;
            this.data = items;
        }
        // Copies first because the argument may be this same list. Clearing items before copying
        // would also empty the source and leave the adapter blank. A null argument throws here.
        List<T> copy = new ArrayList<>(data);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    public abstract void convert(ListViewHolder holder, T item, int position);

    @Override
    public int getCount() {
        // A null list reports zero rows, so ListView never calls getItem on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListViewHolder holder = ListViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), position);
        return holder.convertView;
    }
}
