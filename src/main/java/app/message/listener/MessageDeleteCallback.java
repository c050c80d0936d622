package app.message.listener;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;

import app.message.adapter.MessageAdapter;
import app.model.ResultBean;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;

/**
 * Removes a message row once the server accepts the delete.
 */
public class MessageDeleteCallback implements ResultCallback {
    private final MessageCenterAc activity;
    private final int position;
    private final Object item;

    public MessageDeleteCallback(MessageCenterAc activity, int position) {
        this.activity = activity;
        this.position = position;
        this.item = MessageCenterAc.getAdapter(activity).items.get(position);
    }

    @Override
    public void onSuccess(Object data) {
        ResultBean result = (ResultBean) data;
        MessageAdapter adapter = MessageCenterAc.getAdapter(activity);
        // The row is looked up again by the item captured when delete was tapped, since the list
        // may have changed while the request was pending.
        int index = adapter.items.indexOf(item);
        if (index >= 0) {
            adapter.items.remove(index);
            adapter.c(index);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        // On failure the row stays in the list and only a toast is shown.
        ToastUtil.show("删除失败,请稍后再试");
    }
}
