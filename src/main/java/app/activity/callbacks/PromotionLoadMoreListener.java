/*
 * Loads the next page of promotions when the refresh layout asks for more. It sets the offset
 * first to the number of items already loaded, then requests getLimit items through the
 * presenter's loadList. The stationIds filter is added only when it is not empty.
 */
package app.activity.callbacks;

import android.text.TextUtils;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

import app.network.api.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PromotionLoadMoreListener implements OnLoadMoreListener {
    public final PromotionAc promotionActivity;

    public PromotionLoadMoreListener(PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With 20 items already loaded, first becomes 20, so the request continues right after the
        // last item shown.
        PromotionAc.setFirst(promotionActivity, promotionActivity.couponPage.getCount());

        RequestParams params = new RequestParams();
        params.put("first", PromotionAc.getFirst(promotionActivity));
        params.put("limit", PromotionAc.getLimit(promotionActivity));
        if (!TextUtils.isEmpty(PromotionAc.getStationIds(promotionActivity))) {
            params.put("stationIds", PromotionAc.getStationIds(promotionActivity));
        }
        promotionActivity.presenter.loadList(params);
    }
}
