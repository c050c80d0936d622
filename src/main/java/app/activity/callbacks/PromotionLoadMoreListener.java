package app.activity.callbacks;

import android.text.TextUtils;

import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;

import app.network.api.RequestParams;
import e.l.a.a.a.i_2;
import e.l.a.a.g.b_2;

public class PromotionLoadMoreListener implements b_2 {
    public final PromotionAc promotionActivity;

    public PromotionLoadMoreListener(PromotionAc promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void b(i_2 refreshLayout) {
        // The next page starts after the items already loaded: with 20 loaded, first is 20.
        PromotionAc.setFirst(promotionActivity, promotionActivity.couponPage.getCount());

        RequestParams params = new RequestParams();
        params.put("first", PromotionAc.getFirst(promotionActivity));
        params.put("limit", PromotionAc.getLimit(promotionActivity));
        // stationIds is left out entirely when empty, so no station filter is sent.
        if (!TextUtils.isEmpty(PromotionAc.getStationIds(promotionActivity))) {
            params.put("stationIds", PromotionAc.getStationIds(promotionActivity));
        }
        promotionActivity.presenter.loadList(params);
    }
}
