/*
 * Reloads the promotion list from the beginning on pull-to-refresh. It resets the offset first to
 * 0 and requests one page of getLimit items through the presenter. The stationIds filter is sent
 * only when it is not empty.
 */
package app.activity.callbacks;

import android.text.TextUtils;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

import app.network.api.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PromotionRefreshListener implements OnRefreshListener {
    public final PromotionAc promotionActivity;

    public PromotionRefreshListener(PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // first must be reset before the parameters are built, because they read it back through
        // getFirst.
        PromotionAc.setFirst(promotionActivity, 0);

        RequestParams params = new RequestParams();
        params.put("first", PromotionAc.getFirst(promotionActivity));
        params.put("limit", PromotionAc.getLimit(promotionActivity));
        if (!TextUtils.isEmpty(PromotionAc.getStationIds(promotionActivity))) {
            params.put("stationIds", PromotionAc.getStationIds(promotionActivity));
        }
        promotionActivity.presenter.loadList(params);
    }
}
