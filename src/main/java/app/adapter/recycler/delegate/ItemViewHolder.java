/*
 * RecyclerView holder that inflates an item layout and caches child views by id. Chainable setters
 * use that cache to set text, images and visibility.
 */
package app.adapter.recycler.delegate;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache for getView, keyed by view id.
     */
    public SparseArray<View> views;
    public View itemView;

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.views = new SparseArray<View>();
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself; parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ItemViewHolder cViewHolder = new ItemViewHolder(context, itemView);
        return cViewHolder;
    }

    /**
     * Looks a view up under itemView once, then serves it from the cache. The cast to T is
     * unchecked, so a wrong type fails in the caller.
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found stores null, so that id is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }


    public ItemViewHolder setText2(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ItemViewHolder setImageResource2(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ItemViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // Hidden views use GONE, so they take up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

}
