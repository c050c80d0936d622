/*
 * Turns a list into ListView rows that can use different layouts. ItemDelegates are stored in the
 * manager's delegates map, keyed by layout id. For each position, the first delegate in the map's
 * index order whose isForViewType accepts the item decides two things: the view type, which is
 * that delegate's index, and the layout inflated, which is that delegate's key. getView fetches or
 * inflates a holder for that layout, then bind passes it to the same delegate's convert.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.adapter.legacy.ItemDelegate;
import app.adapter.legacy.LegacyDelegateManager;

import java.util.List;

/**
 * 多种行布局的列表适配器：每行交给第一个 isForViewType 相符的 ItemDelegate，
 * 布局为该 delegate 的 getItemViewType
 */
public class BaseListAdapter2<T> extends BaseAdapter {
    public Context context;
    public List<T> items;
    /**与 items 是同一个列表*/
    public List<T> dataList;
    public LegacyDelegateManager<T> delegateManager = new LegacyDelegateManager<>();

    public BaseListAdapter2(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.dataList = items;
    }

    /**以布局 id 为键登记一种行*/
    public void addItemDelegate(ItemDelegate<T> delegate) {
        // The layout id is the key, so each delegate must return its own getItemViewType value to
        // be stored apart from the others.
        delegateManager.delegates.put(delegate.getItemViewType(), delegate);
    }

    /**
     * Returns the index of the first delegate that accepts the item. getItemViewType, getView and
     * bind each call this separately, so isForViewType must give the same answer for a position
     * every time. When no delegate matches, it throws IllegalArgumentException instead of picking
     * a default layout.
     */
    private int delegateIndex(int position) {
        for (int i = 0; i < delegateManager.delegates.size(); i++) {
            if (delegateManager.delegates.valueAt(i).isForViewType(getItem(position), position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemDelegate matches position=" + position);
    }

    /**把一行交给与它相符的 delegate 绑定*/
    public void bind(ListViewHolder holder, T item, int position) {
        delegateManager.delegates.valueAt(delegateIndex(position)).convert(holder, item, position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs at least one view type, so an empty delegate set still reports 1.
        // Otherwise the count equals the number of delegates, so every index from getItemViewType
        // lies in 0 to count-1.
        return Math.max(1, delegateManager.delegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        // The type is the delegate's index, not its layout id. Resource ids are large ints and
        // would fall outside the range ListView accepts.
        return delegateIndex(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // keyAt of the matched index gives that delegate's layout id, so a recycled row of this
        // type was inflated from the same layout.
        ListViewHolder holder = ListViewHolder.get(context, convertView, parent,
                delegateManager.delegates.keyAt(delegateIndex(position)));
        bind(holder, getItem(position), position);
        return holder.convertView;
    }
}
