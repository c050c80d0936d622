/*
 * Drives CouponView paging from the refresh layout. Pull-to-refresh reloads from offset 0, and
 * load-more asks for the next page at an offset taken from the adapter list; CouponResultCallback
 * then applies each reply.
 */
package app.client.main.feature.coupon.view2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class CouponLoadListener implements OnRefreshLoadMoreListener {
    public final CouponView view;

    public CouponLoadListener(CouponView view) {
        this.view = view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Offset 0 makes CouponResultCallback replace the list and recount the discounts instead
        // of appending.
        view.loadData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Offset equals coupons already shown, discounts left out: with 40 loaded, first=40; a null
        // list restarts at 0.
        if (view.adapter.dataList != null) {
            int size = view.adapter.dataList.size();
            view.loadData(size - view.discountCount);
        } else {
            view.loadData(0);
        }
    }
}
