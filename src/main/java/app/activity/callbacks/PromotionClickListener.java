/*
 * Forwards debounced clicks to the promotion activity's click(view), so several fast taps on a
 * bound view produce one call.
 */
package app.activity.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc_ViewBinding;

public class PromotionClickListener extends DebouncingOnClickListener {
    public final PromotionAc promotionActivity;

    public PromotionClickListener(PromotionAc_ViewBinding promotionAcViewBinding, PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void doClick(View view) {
        promotionActivity.click(view);
    }
}
