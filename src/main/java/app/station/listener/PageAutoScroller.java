/*
 * Moves the station fragment's ViewPager forward by one page and wraps to the first page after the
 * last; it returns early if the pager is not bound yet.
 */
package app.station.listener;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

/**
 * 轮播图自动滚动任务
 */
public class PageAutoScroller implements Runnable {

    public final StationFm fragment;

    public PageAutoScroller(StationFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewPager viewPager = fragment.vp_activity;
        if (viewPager == null) {
            return;
        }

        int currentPosition = viewPager.getCurrentItem();
        int nextPosition = currentPosition + 1;

        // 如果当前位置是最后一张，回到第一张
        if (nextPosition == fragment.activityAdapter.activityList.size()) {
            // With 3 pages, position 2 gives 3, which equals the list size, so the pager wraps to
            // 0.
            nextPosition = 0;
        }

        fragment.vp_activity.setCurrentItem(nextPosition);
    }
}
