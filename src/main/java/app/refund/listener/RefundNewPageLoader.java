/*
 * Pull-to-refresh handler for RefundNewAc. On refresh it builds paging parameters for the first
 * page and asks the API client for the refund list. The reply goes to a RefundListCallback bound
 * to the activity's current presenter.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc;

import app.network.ApiClient;
import app.network.api.RequestParams;
import app.refund.presenter.RefundListCallback;
import app.refund.presenter.RefundNewPresenter;
import app.util.common.RequestUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefundNewPageLoader implements OnRefreshListener {
    public final RefundNewAc activity;

    public RefundNewPageLoader(RefundNewAc activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // reload the first page of the refund list
        RequestParams p = new RequestParams();
        // "first" 0 and "limit" 20 ask for at most 20 rows starting at offset 0.
        p.put("first", 0);
        p.put("limit", 20);
        // The cast expects the activity's presenter holder to contain a RefundNewPresenter; any
        // other type throws ClassCastException here.
        RefundNewPresenter presenter = (RefundNewPresenter) activity.presenterHolder.presenter;
        // The two boolean flags go to RequestUtils unchanged, and the presenter's view is used as
        // the request's view.
        RequestUtils.request(presenter.view, true, true, ApiClient.getService().getRefundList(p), new RefundListCallback(presenter));
    }
}
