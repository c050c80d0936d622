/*
 * Applies one point-history reply to IntegralManagerAc. Each reply updates the stored total and
 * its label and shows or hides the rule button. If the reply carries a list, it also picks the
 * refresh call from the list length and either replaces the adapter list (page 0) or appends to
 * it. The page field is the requested offset; a failure or a null reply changes nothing except the
 * refresh layout's call.
 */
package app.client.main.feature.integral.ui;

import android.view.View;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.integral.adapter.HistoryAdapter;
import app.integral.model.HistoryItem;
import app.integral.model.PointHistory;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralManagerAc;

import java.util.ArrayList;

public class IntegralManagerHistoryCallback implements ResultCallback {
    public final IntegralManagerAc activity;
    public final int page;

    public IntegralManagerHistoryCallback(IntegralManagerAc activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(Object obj) {
        PointHistory pointHistory = (PointHistory) obj;
        activity.sl_refresh.d();
        if (pointHistory != null) {
            // A null total resets both the stored value and the label to 0, so an earlier total
            // does not stay on screen.
            if (pointHistory.totalPoint != null) {
                IntegralManagerAc.setTotalPoint(activity, pointHistory.totalPoint);
                activity.totalPointView.setText(pointHistory.totalPoint + "");
            } else {
                IntegralManagerAc.setTotalPoint(activity, 0);
                activity.totalPointView.setText("0");
            }
            //设置积分规则按钮
            if (pointHistory.pointRuleFlag) {
                activity.pointRuleView.setVisibility(View.VISIBLE);
            } else {
                activity.pointRuleView.setVisibility(View.GONE);
            }
            if (pointHistory.list != null) {
                // For example, with a page size of 20, a history of 5 entries takes the first
                // branch and a full 20 takes the second.
                if (IntegralManagerAc.getPageSize(activity) > pointHistory.list.size()) {
                    activity.sl_refresh.c();
                } else {
                    activity.sl_refresh.b();
                }
                // Only offset 0 clears the list first; every later page is appended after the
                // entries already loaded.
                if (page == 0) {
                    HistoryAdapter adapter = IntegralManagerAc.getAdapter(activity);
                    ArrayList<HistoryItem> list = pointHistory.list;
                    adapter.dataList.clear();
                    adapter.dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    HistoryAdapter adapter = IntegralManagerAc.getAdapter(activity);
                    ArrayList<HistoryItem> list = pointHistory.list;
                    adapter.dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFailure(ApiError error) {
        activity.sl_refresh.d();
    }
}
