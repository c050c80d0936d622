/*
 * Applies one page of exchange items to IntegralExchangeListAc. The page field holds the requested
 * offset: 0 replaces the adapter list, and any other offset appends to it. The reply length is
 * compared with the activity's page size to choose the refresh layout's call. A null reply or a
 * failure leaves the list untouched.
 */
package app.client.main.feature.integral.ui;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.integral.adapter.ExchangeAdapter;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc;

import java.util.ArrayList;

public class IntegralExchangeListCallback implements ResultCallback {
    public final IntegralExchangeListAc activity;
    public final int page;

    public IntegralExchangeListCallback(IntegralExchangeListAc activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(Object obj) {
        ArrayList list = (ArrayList) obj;
        activity.sl_refresh.d();
        if (list != null) {
            // For example, with a page size of 20, a reply of 7 items takes the first branch and a
            // reply of 20 takes the second.
            if (IntegralExchangeListAc.getPageSize(activity) > list.size()) {
                activity.sl_refresh.c();
            } else {
                activity.sl_refresh.b();
            }
            if (page == 0) {
                ExchangeAdapter adapter = IntegralExchangeListAc.getAdapter(activity);
                adapter.dataList.clear();
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                ExchangeAdapter adapter = IntegralExchangeListAc.getAdapter(activity);
                adapter.dataList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
        activity.sl_refresh.d();
    }
}
