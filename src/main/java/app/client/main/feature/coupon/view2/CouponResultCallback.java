/*
 * Applies one coupon-list reply to CouponView. The page it was built with is the requested offset:
 * 0 replaces the adapter list with the discounts placed ahead of the coupons and records how many
 * discounts were merged, while any other offset appends only the coupons. The coupon count is
 * compared with pageSize to pick the refresh layout's calls, and the empty view is updated after
 * both success and failure.
 */
package app.client.main.feature.coupon.view2;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.coupon.adapter.CouponListAdapter;
import app.coupon.model.Coupon;
import app.coupon.model.CouponListResult;

import java.util.ArrayList;

public class CouponResultCallback implements ResultCallback {
    public final CouponView view;
    public final int page;

    public CouponResultCallback(CouponView view, int page) {
        this.view = view;
        this.page = page;
    }

    @Override
    public void onSuccess(Object obj) {
        CouponListResult result = (CouponListResult) obj;
        view.refreshLayout.d();
        if (result != null) {
            ArrayList<Coupon> beans = result.coupons;
            if (beans != null) {
                ArrayList<Coupon> discountBeans = result.discounts;
                //设置底部加载
                if (view.pageSize > beans.size()) {
                    view.refreshLayout.d(false);
                    view.refreshLayout.c();
                } else {
                    view.refreshLayout.d(true);
                    view.refreshLayout.b();
                }
                if (page == 0) {
                    ArrayList<Coupon> merge = new ArrayList<>();
                    if (discountBeans != null) {
                        merge.addAll(discountBeans);
                    }
                    merge.addAll(beans);
                    // The discount count is the merged length minus the coupons. For example, 3
                    // discounts plus 20 coupons gives 23 - 20 = 3, which CouponLoadListener
                    // subtracts when it computes the next offset.
                    view.discountCount = merge.size() - beans.size();
                    CouponListAdapter adapter = view.adapter;
                    adapter.dataList.clear();
                    adapter.dataList.addAll(merge);
                    adapter.notifyDataSetChanged();
                } else {
                    CouponListAdapter adapter = view.adapter;
                    // On later pages, any discounts in the reply are not added.
                    adapter.dataList.addAll(beans);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        view.listView.updateEmptyView();
    }

    @Override
    public void onFailure(ApiError error) {
        view.refreshLayout.d();
        view.listView.updateEmptyView();
    }
}
