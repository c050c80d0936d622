package app.message.listener;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.d_2;

/**
 * Pull-to-refresh handler for the message center; every refresh requests messages starting from
 * offset 0.
 */
public class MessageRefreshListener implements d_2 {
    private final MessageCenterAc activity;

    public MessageRefreshListener(MessageCenterAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshlayout) {
        activity.loadMessages(0);
    }
}
