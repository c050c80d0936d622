/*
 * Loads the next page of messages, using the number of messages already held as the offset. For
 * example, 20 loaded messages ask from 20, and a null list starts again from 0.
 */
package app.message.listener;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class MessageLoadMoreListener implements OnLoadMoreListener {
    private final MessageCenterAc activity;

    public MessageLoadMoreListener(MessageCenterAc activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (MessageCenterAc.getAdapter(activity).items != null) {
            int l = MessageCenterAc.getAdapter(activity).items.size();
            activity.loadMessages(l);
        } else {
            activity.loadMessages(0);
        }
    }
}
