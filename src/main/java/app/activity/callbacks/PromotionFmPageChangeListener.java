/*
 * Handles banner page selection by telling the fragment and restarting the auto-scroll timer.
 * Scroll progress and scroll-state changes are ignored.
 */
package app.activity.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

public class PromotionFmPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PromotionFm fragment;

    public PromotionFmPageChangeListener(PromotionFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        fragment.onActivityPageSelected(position);
        // Restart the auto-scroll delay after each page change
        fragment.vp_activity.removeCallbacks(PromotionFm.getAutoScrollTask(fragment));
        fragment.vp_activity.postDelayed(PromotionFm.getAutoScrollTask(fragment), 5000);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
