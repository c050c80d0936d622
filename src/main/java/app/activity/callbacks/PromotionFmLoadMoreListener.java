package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

import app.network.api.RequestParams;
import e.l.a.a.a.i_2;
import e.l.a.a.g.b_2;

public class PromotionFmLoadMoreListener implements b_2 {
    public final PromotionFm fragment;

    public PromotionFmLoadMoreListener(PromotionFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Continue after the items already loaded
        PromotionFm.setFirst(fragment, fragment.newsAdapter.dataList.size());
        RequestParams params = new RequestParams();
        params.put("first", PromotionFm.getFirst(fragment));
        params.put("limit", PromotionFm.getLimit(fragment));
        fragment.presenter.requestList(params);
    }
}
