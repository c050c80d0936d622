/*
 * Flips the isSelect flag of the Station at the tapped position in the activity's adapter, then
 * redraws the list.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

import app.promotion.model.Station;

/**
 * item的点击事件，点击后变更选择状态。
 */
public class PromotionSelectListener implements AdapterView.OnItemClickListener {

    public final PromotionAc promotionActivity;

    public PromotionSelectListener(PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((Station) promotionActivity.adapter.getItem(position)).isSelect = !((Station) promotionActivity.adapter.getItem(position)).isSelect;
        // Redraws every row so the new flag becomes visible.
        promotionActivity.adapter.notifyDataSetChanged();
    }
}
