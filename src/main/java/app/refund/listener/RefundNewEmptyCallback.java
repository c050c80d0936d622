/*
 * Load-more listener whose constructor and onLoadMore both do nothing, so load-more gestures start
 * no request from here.
 */
package app.refund.listener;

import com.elnevik.xqc.TabMy.ModuleWallet.Activity.RefundNewAc;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class RefundNewEmptyCallback implements OnLoadMoreListener {
    public RefundNewEmptyCallback(RefundNewAc activity) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
