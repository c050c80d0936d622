package app.message.listener;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.b_2;

public class MessageLoadMoreListener implements b_2 {
    private final MessageCenterAc activity;

    public MessageLoadMoreListener(MessageCenterAc activity) {
        this.activity = activity;
    }

    @Override
    public void b(i_2 refreshlayout) {
        // The next offset is the count already loaded, e.g. 20 items shown gives offset 20; with
        // no list it starts again at 0.
        if (MessageCenterAc.getAdapter(activity).items != null) {
            int l = MessageCenterAc.getAdapter(activity).items.size();
            activity.loadMessages(l);
        } else {
            activity.loadMessages(0);
        }
    }
}
