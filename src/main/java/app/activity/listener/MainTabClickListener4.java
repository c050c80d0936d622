/*
 * Built by MainActivity's view binding. Clicks that survive ButterKnife's debouncing reach
 * MainActivity.tabClick together with the view that was clicked.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.Base.Activity.MainActivity;
import com.elnevik.xqc.Base.Activity.MainActivity_ViewBinding;

public class MainTabClickListener4 extends DebouncingOnClickListener {
    public final MainActivity activity;

    public MainTabClickListener4(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tabClick(view);
    }
}
