/*
 * Handles taps on a message row's content. While a row's sliding menu is recorded as open, a tap
 * only closes that menu. Otherwise the row's current layout position goes to the adapter's
 * listener as an item click.
 */
package app.message.adapter;

import android.view.View;

public class MessageItemClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final MessageAdapter.MessageViewHolder holder;

    public MessageItemClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.hasOpenedItem()) {
            adapter.closeOpenedItem();
        } else {
            int n = holder.getLayoutPosition();
            adapter.listener.onItemClick(v, n);
        }
    }
}
