/*
 * Called on each page selection: it reports the new position to StationFm, then removes the
 * pending auto-scroll task and posts it again 5000 ms later. Scroll-state and offset events are
 * ignored.
 */
package app.station.listener;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

/**
 * ViewPager 页面切换监听器
 */
public class StationFmPageChangeListener implements ViewPager.f_2 {

    public final StationFm fragment;

    public StationFmPageChangeListener(StationFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(int position) {
        fragment.onActivityPageSelected(position);

        // removeCallbacks matches by Runnable instance, so the timer resets only if
        // getAutoScrollTask returns the same object each time.
        fragment.vp_activity.removeCallbacks(StationFm.getAutoScrollTask(fragment));
        fragment.vp_activity.postDelayed(StationFm.getAutoScrollTask(fragment), 5000);
    }

    @Override
    public void a(int position) {
        // nop
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
        // nop
    }
}
