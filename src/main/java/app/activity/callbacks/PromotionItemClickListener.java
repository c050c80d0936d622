/*
 * Opens the coupon screen for a tapped promotion row. The row position is used directly as an
 * index into couponPage.items, so the list must show those items in the same order, with no extra
 * rows shifting positions.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabPromotion.Activity.CouponActivityAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

public class PromotionItemClickListener implements AdapterView.OnItemClickListener {
    public final PromotionAc promotionActivity;

    public PromotionItemClickListener(PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        CouponActivityAc.start(promotionActivity, promotionActivity.couponPage.items.get(i));
    }
}
