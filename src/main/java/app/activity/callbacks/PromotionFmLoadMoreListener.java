/*
 * Asks the presenter for the next page when the refresh layout requests more. It sends the current
 * item count as the offset and the fragment's page size as the limit.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

import app.network.api.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class PromotionFmLoadMoreListener implements OnLoadMoreListener {
    public final PromotionFm fragment;

    public PromotionFmLoadMoreListener(PromotionFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Continue after the items already loaded
        PromotionFm.setFirst(fragment, fragment.newsAdapter.dataList.size());
        // The request uses the same first/limit keys as PromotionFmRefreshListener; for example,
        // with 20 items loaded, first is 20.
        RequestParams params = new RequestParams();
        params.put("first", PromotionFm.getFirst(fragment));
        params.put("limit", PromotionFm.getLimit(fragment));
        fragment.presenter.requestList(params);
    }
}
