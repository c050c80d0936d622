/*
 * Forwards a tap on a row's delete button to the adapter's listener, with the tapped view and the
 * holder's d() value as the position.
 */
package app.message.adapter;

import android.view.View;

public class MessageItemDeleteClickListener implements View.OnClickListener {
    private final MessageAdapter adapter;
    private final MessageAdapter.MessageViewHolder holder;

    public MessageItemDeleteClickListener(MessageAdapter adapter, MessageAdapter.MessageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int n = holder.d();
        adapter.listener.onItemDelete(v, n);
    }
}
