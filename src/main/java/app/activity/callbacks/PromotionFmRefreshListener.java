/*
 * Reloads the fragment's list from the start on pull-to-refresh. It resets the stored offset to
 * zero and asks the presenter for the first page.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.PromotionFm;

import app.network.api.RequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class PromotionFmRefreshListener implements OnRefreshListener {
    public final PromotionFm fragment;

    public PromotionFmRefreshListener(PromotionFm fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reload the list from the first item
        PromotionFm.setFirst(fragment, 0);
        // The offset is stored on the fragment as well as sent, so getFirst reflects the refresh
        // until load more replaces it with the adapter's item count.
        RequestParams params = new RequestParams();
        params.put("first", PromotionFm.getFirst(fragment));
        params.put("limit", PromotionFm.getLimit(fragment));
        fragment.presenter.requestList(params);
    }
}
