/*
 * RecyclerView adapter that picks one of several registered delegates for each item, to choose its
 * view type, inflate its layout and bind its data. Delegates are added with addItemViewDelegate
 * and keyed by insertion index. getItemViewType and convert both scan from the last added down, so
 * they agree on which delegate owns an item. onCreateViewHolder inflates the holder, calls the
 * onBindViews hook for subclasses, then attaches click listeners that report to itemClickListener.
 */
package app.adapter.recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.recycler.delegate.DelegateManager;
import app.adapter.recycler.delegate.ItemViewDelegate;
import app.adapter.recycler.delegate.ItemViewHolder;

import java.util.List;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> {

    public Context context;
    public List<T> data;
    public DelegateManager delegateManager;
    /**
     * Read by ItemClickListener and ItemLongClickListener when each event happens; may be null.
     */
    public OnItemClickListener itemClickListener;

    public MultiTypeAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        delegateManager = new DelegateManager();
    }

    public List<T> getData() {
        return data;
    }

    public boolean hasDelegates() {
        return delegateManager.delegates.size() > 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates registered, every position reports view type 0.
        if (!hasDelegates()) {
            return 0;
        }
        T item = data.get(position);
        int count = delegateManager.delegates.size();
        // Later delegates take precedence
        while (--count >= 0) {
            if (((ItemViewDelegate) delegateManager.delegates.valueAt(count)).isForViewType(item, position)) {
                // The key is the registration index. For example, if A is added first (key 0) and
                // B second (key 1), an item both accept gets view type 1.
                return delegateManager.delegates.keyAt(count);
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    /**
     * Subclasses may override this to return false for view types whose holders should get no
     * click or long-click listeners.
     */
    public boolean isEnabledViewType(int viewType) {
        return true;
    }

    public void setListeners(final ViewGroup parent, final ItemViewHolder viewHolder, int viewType) {
        if (!isEnabledViewType(viewType)) return;
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, viewHolder));
        viewHolder.itemView.setOnLongClickListener(new ItemLongClickListener(this, viewHolder));
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a key returned by getItemViewType; the delegate's own getItemViewType is
        // then used as the layout resource id to inflate.
        ItemViewDelegate delegate = (ItemViewDelegate) delegateManager.delegates.get(viewType, null);
        int layoutId = delegate.getItemViewType();
        ItemViewHolder holder = ItemViewHolder.create(context, parent, layoutId);
        //Sub-class
        onBindViews(holder, holder.itemView);
        setListeners(parent, holder, viewType);
        return holder;
    }

    /**
     * Empty by default; runs once per new holder, before listeners are attached.
     */
    public void onBindViews(ItemViewHolder holder, View itemView) {

    }

    /**
     * Binds with the last matching delegate, as getItemViewType does; throws if none matches.
     */
    public void convert(final ItemViewHolder holder, T t) {
        // The position comes from the holder rather than from onBindViewHolder's argument, and is
        // passed both to isForViewType and to the delegate's convert.
        int position = holder.getAdapterPosition();
        int count = delegateManager.delegates.size();
        for (int i = count - 1; i >= 0; i--) {
            ItemViewDelegate delegate = (ItemViewDelegate) delegateManager.delegates.valueAt(i);
            if (delegate.isForViewType(t, position)) {
                delegate.convert(holder, t, position);
                return;
            }
        }
        throw new IllegalArgumentException(
                "No ItemViewDelegateManager added that matches position=" + position + " in data source");
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public MultiTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        // The key is the current count, so delegates get keys 0, 1, 2 in order; a null delegate is
        // skipped and uses no key.
        int viewType = delegateManager.delegates.size();
        if (itemViewDelegate != null) {
            delegateManager.delegates.put(viewType, itemViewDelegate);
        }
        return this;
    }

    /**
     * The result of onItemLongClick becomes the long-click handler's return value.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
