package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

import app.network.api.RequestParams;
import e.l.a.a.a.i_2;
import e.l.a.a.g.d_2;

public class PromotionFmRefreshListener implements d_2 {
    public final PromotionFm fragment;

    public PromotionFmRefreshListener(PromotionFm fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // Reload the list from the first item
        PromotionFm.setFirst(fragment, 0);
        RequestParams params = new RequestParams();
        params.put("first", PromotionFm.getFirst(fragment));
        params.put("limit", PromotionFm.getLimit(fragment));
        fragment.presenter.requestList(params);
    }
}
