package app.coupon.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.coupon.page.CouponPageView;

import widget.pager.BasePagerAdapter;

import java.util.List;

/**
 * 优惠券页面适配器
 */
public class CouponPagerAdapter extends BasePagerAdapter {
    public List<CouponPageView> pages;

    public CouponPagerAdapter(List<CouponPageView> pages) {
        this.pages = pages;
    }

    @Override
    public int getPageCount() {
        return pages.size();
    }

    @Override
    public Object instantiatePage(ViewGroup container, int position) {
        View pageView = pages.get(position);
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyPage(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public boolean isPageView(View view, Object object) {
        return view == object;
    }
}
