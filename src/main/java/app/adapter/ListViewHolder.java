/*
 * Caches a list row's child views so that rebinding skips repeated findViewById calls. When
 * convertView is null, get inflates a new row and stores the holder in the row's tag. When a row
 * is reused, get reads the holder back from that tag. The setters find a child through the cache,
 * change it, and return the holder so calls can be chained.
 */
package app.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 列表行的控件缓存
 */
public class ListViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    public final View convertView;

    private ListViewHolder(View convertView) {
        this.convertView = convertView;
        // Storing the holder in the tag is what lets get recover it from a recycled row.
        convertView.setTag(this);
    }

    public static ListViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView == null) {
            // Inflates with attachToRoot false, so parent supplies only the layout params and
            // ListView adds the row itself.
            return new ListViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        }
        // Every recycled row must carry a ListViewHolder tag, or this cast throws
        // ClassCastException.
        return (ListViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A missing id is stored as null, and a null entry looks the same as an absent one, so the
        // lookup runs again on the next call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails at the caller's
        // assignment, not here.
        return (V) view;
    }

    public ListViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public ListViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the view also gives up its space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ListViewHolder setImageResource(int viewId, int resId) {
        ((ImageView) getView(viewId)).setImageResource(resId);
        return this;
    }

    public ListViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
