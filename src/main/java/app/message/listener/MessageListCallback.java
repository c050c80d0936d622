/*
 * Applies a page of messages from the server to the message center. Load mode 0 replaces the
 * adapter's list, any other mode appends to it, and both redraw the whole list. After every
 * success, even with a null result, either the empty placeholder or the list is shown, depending
 * on whether the adapter holds any items.
 */
package app.message.listener;

import android.view.View;

import com.elnevik.xqc.TabMy.ModuleMessageCenter.Activity.MessageCenterAc;

import app.message.adapter.MessageAdapter;
import app.message.model.MessageItem;
import app.network.api.ResultCallback;
import app.network.error.ApiError;

import java.util.ArrayList;

public class MessageListCallback implements ResultCallback {
    private final MessageCenterAc activity;
    private final int loadMode;

    public MessageListCallback(MessageCenterAc activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList<MessageItem> result = (ArrayList<MessageItem>) data;
        activity.sl_refresh.d();
        if (result != null) {
            // A page shorter than the page size takes the c() branch, for example 7 items with a
            // page size of 10; a full page takes b().
            if (MessageCenterAc.getPageSize(activity) > result.size()) {
                activity.sl_refresh.c();
            } else {
                activity.sl_refresh.b();
            }
            if (loadMode == 0) {
                MessageAdapter adapter = MessageCenterAc.getAdapter(this.activity);
                adapter.items.clear();
                adapter.items.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                MessageAdapter adapter = MessageCenterAc.getAdapter(this.activity);
                adapter.items.addAll(result);
                adapter.notifyDataSetChanged();
            }
        }

        // This checks the adapter's whole list, not just this page, so an empty appended page
        // keeps earlier messages on screen.
        if (MessageCenterAc.getAdapter(activity).items == null || MessageCenterAc.getAdapter(activity).items.size() == 0) {
            activity.include_empty.setVisibility(View.VISIBLE);
            activity.rv_message.setVisibility(View.GONE);
        } else {
            activity.include_empty.setVisibility(View.GONE);
            activity.rv_message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        activity.sl_refresh.d();
    }
}
