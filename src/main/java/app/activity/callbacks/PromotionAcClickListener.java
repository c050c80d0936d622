/*
 * Passes clicks on the bound views to PromotionAc.click through Butter Knife's
 * DebouncingOnClickListener, which filters rapid repeat clicks before doClick runs.
 */
package app.activity.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc_ViewBinding;

public class PromotionAcClickListener extends DebouncingOnClickListener {
    public final PromotionAc promotionAc;

    /**
     * The binding argument is not stored; only the activity is kept, as the click target.
     */
    public PromotionAcClickListener(
        PromotionAc_ViewBinding binding, final PromotionAc promotionAc) {
        this.promotionAc = promotionAc;
    }

    @Override
    public void doClick(View view) {
        promotionAc.click(view);
    }
}
