/*
 * Pull-to-refresh handler for StationFm: a refresh asks the fragment's locationHelper for a new
 * location using the fragment's activity, and load-more is empty, so pulling up does no work here.
 */
package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Fragment 刷新监听器
 */
public class StationFmRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    public final StationFm fragment;

    public StationFmRefreshListener(StationFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.locationHelper.requestLocation(fragment.getActivity());
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }
}
