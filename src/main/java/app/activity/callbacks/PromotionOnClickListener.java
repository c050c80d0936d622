/*
 * Sends debounced clicks to the promotion activity's click(view), so repeated quick taps trigger a
 * single call.
 */
package app.activity.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc_ViewBinding;

public class PromotionOnClickListener extends DebouncingOnClickListener {

    public final PromotionAc promotionActivity;

    public PromotionOnClickListener(PromotionAc_ViewBinding activity, PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void doClick(View view) {
        promotionActivity.click(view);
    }
}
