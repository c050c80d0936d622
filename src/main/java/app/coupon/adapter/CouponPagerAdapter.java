/*
 * Pages a fixed set of prebuilt coupon views in a ViewPager. Each position maps to the stored view
 * itself, which is attached on instantiate, detached on destroy and matched by identity, so the
 * same view objects are reused and never rebuilt.
 */
package app.coupon.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.coupon.page.CouponPageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 优惠券页面适配器
 */
public class CouponPagerAdapter extends PagerAdapter {
    public List<CouponPageView> pages;

    public CouponPagerAdapter(List<CouponPageView> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pageView = pages.get(position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
