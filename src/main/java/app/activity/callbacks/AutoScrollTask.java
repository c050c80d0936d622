/*
 * Moves the fragment's banner pager to the next page each time it runs, and returns to the first
 * page after the last. PromotionFmPageChangeListener posts this task with a five-second delay.
 */
package app.activity.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

public class AutoScrollTask implements Runnable {
    public final PromotionFm fragment;

    public AutoScrollTask(PromotionFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewPager vp_activity = fragment.vp_activity;
        if (vp_activity == null) {
            return;
        }
        // For example, with 3 pages and page 2 showing, count becomes 3, which equals the size, so
        // it wraps to 0.
        int count = vp_activity.getCurrentItem() + 1;
        // Wrap around to the first page after the last one
        if (count == fragment.pagerAdapter.pages.size()) {
            count = 0;
        }
        fragment.vp_activity.setCurrentItem(count);
    }
}
