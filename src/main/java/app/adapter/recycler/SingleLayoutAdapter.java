/*
 * Base for lists with a single layout. It registers an ItemDelegateWrapper as the only delegate,
 * so every item gets view type 0, the given layout is inflated and binding reaches the subclass's
 * three-argument convert.
 */
package app.adapter.recycler;

import android.content.Context;
import android.view.LayoutInflater;

import app.adapter.recycler.delegate.ItemViewHolder;

import java.util.List;

public abstract class SingleLayoutAdapter<T> extends MultiTypeAdapter<T> {

    public List<T> mDatas;

    public SingleLayoutAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        LayoutInflater.from(context);

        mDatas = datas;
        addItemViewDelegate(new ItemDelegateWrapper(this, layoutId));
    }

    public abstract void convert(final ItemViewHolder cHolder, T item, int position);

}
