/*
 * Forwards debounced clicks to the coupon activity's click(view), so a quick burst of taps on a
 * bound view reaches the activity only once.
 */
package app.activity.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;
import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc_ViewBinding;

public class CouponClickListener extends DebouncingOnClickListener {
    public final CouponActivityAc activity;

    public CouponClickListener(CouponActivityAc_ViewBinding viewBinding, CouponActivityAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
