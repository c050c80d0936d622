/*
 * List item handler for the server-settings screen. It passes only the clicked row's position to
 * ServerSetActivity.itemclick; the adapter, view and row id are dropped, so that method must work
 * from the position alone.
 */
package app.activity.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.Base.Activity.ServerSetActivity;
import com.elnevik.xqc.Base.Activity.ServerSetActivity_ViewBinding;

public class ServerSetItemClickListener implements AdapterView.OnItemClickListener {
    public final ServerSetActivity activity;

    public ServerSetItemClickListener(ServerSetActivity_ViewBinding viewBinding, ServerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        activity.itemclick(position);
    }
}
