/*
 * Forwards clicks on views bound in the feedback screen to its click(View). ButterKnife's
 * DebouncingOnClickListener first ignores clicks that follow one another too closely.
 */
package app.station.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.FeedBackAc_ViewBinding;

public class FeedBackClickListener extends DebouncingOnClickListener {
    public final FeedBackAc activity;

    public FeedBackClickListener(FeedBackAc_ViewBinding binder, FeedBackAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.click(v);
    }
}
