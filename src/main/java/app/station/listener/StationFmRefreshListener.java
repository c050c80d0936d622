package app.station.listener;

import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFm;

import e.l.a.a.a.i_2;

/**
 * Fragment 刷新监听器
 */
public class StationFmRefreshListener implements e.l.a.a.g.e_2 {

    public final StationFm fragment;

    public StationFmRefreshListener(StationFm fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 refreshLayout) {
        fragment.locationHelper.requestLocation(fragment.getActivity());
    }

    @Override
    public void b(i_2 refreshLayout) {
    }
}
