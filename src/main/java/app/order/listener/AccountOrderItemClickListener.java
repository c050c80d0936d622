/*
 * Opens the account order detail screen for a tapped row, using the record id and operate type
 * from the fragment adapter's data at that position.
 */
package app.order.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderDetailForAccountAc;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListForAccountFm;

import order.model.AccountRecordItem;
import app.adapter.recycler.MultiTypeAdapter;

public class AccountOrderItemClickListener implements MultiTypeAdapter.OnItemClickListener {
    private final OrderListForAccountFm fragment;

    public AccountOrderItemClickListener(OrderListForAccountFm fm) {
        this.fragment = fm;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The element at this position must be an AccountRecordItem, or the cast throws.
        AccountRecordItem item = (AccountRecordItem) fragment.adapter.getData().get(position);
        OrderDetailForAccountAc.start(
                fragment.getActivity(),
                item.recordId,
                item.operateType
        );
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed, so no long-press action happens here.
        return false;
    }
}
