/*
 * A FrameLayout that only passes its Context to the framework constructor and adds no behaviour of
 * its own.
 */
package app.coupon.page;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * 优惠券分页中的一页，由 CouponPagerAdapter 放进 ViewPager
 */
public class CouponPageView extends FrameLayout {

    public CouponPageView(Context context) {
        super(context);
    }
}
