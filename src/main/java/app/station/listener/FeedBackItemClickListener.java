/*
 * Passes the position of a tapped row on the feedback screen to the activity's onItemClick(int).
 * The row view and row id are dropped, so the handler sees only the position.
 */
package app.station.listener;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc_ViewBinding;

public class FeedBackItemClickListener implements AdapterView.OnItemClickListener {
    public final FeedBackAc activity;

    public FeedBackItemClickListener(FeedBackAc_ViewBinding binder, FeedBackAc activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.onItemClick(position);
    }
}
