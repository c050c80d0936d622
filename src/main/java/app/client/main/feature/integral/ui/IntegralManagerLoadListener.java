package app.client.main.feature.integral.ui;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralManagerAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.e_2;

public class IntegralManagerLoadListener implements e_2 {
    public final IntegralManagerAc activity;

    public IntegralManagerLoadListener(IntegralManagerAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshlayout) {
        activity.loadData(0);
    }

    @Override
    public void b(i_2 refreshlayout) {
        // Offset is the number of history rows already loaded, or 0 when the list is null; e.g. 30
        // rows gives loadData(30).
        int size = IntegralManagerAc.getAdapter(activity).dataList != null ?
                IntegralManagerAc.getAdapter(activity).dataList.size() : 0;
        activity.loadData(size);
    }
}
