/*
 * Debounced click handler for the server-settings screen. Each accepted click calls
 * ServerSetActivity.bt_ with no arguments, so the clicked view is not passed on.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.ServerSetActivity;
import com.elnevik.xqc.Base.Activity.ServerSetActivity_ViewBinding;

public class ServerSetClickListener extends DebouncingOnClickListener {
    public final ServerSetActivity activity;

    public ServerSetClickListener(ServerSetActivity_ViewBinding viewBinding, ServerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.bt_();
    }
}
