/*
 * Handles pull-to-refresh by loading messages from offset 0, the same offset load-more uses when
 * no list exists.
 */
package app.message.listener;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MessageRefreshListener implements OnRefreshListener {
    private final MessageCenterAc activity;

    public MessageRefreshListener(MessageCenterAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadMessages(0);
    }
}
