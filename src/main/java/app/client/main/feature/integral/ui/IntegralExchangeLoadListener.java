package app.client.main.feature.integral.ui;

import com.elnevik.xqc.TabMy.ModuleIntegral.Activity.IntegralExchangeListAc;

import e.l.a.a.a.i_2;
import e.l.a.a.g.e_2;

public class IntegralExchangeLoadListener implements e_2 {
    public final IntegralExchangeListAc activity;

    public IntegralExchangeLoadListener(IntegralExchangeListAc activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshlayout) {
        // Reloads from offset 0.
        activity.loadData(0);
    }

    @Override
    public void b(i_2 refreshlayout) {
        // Passes the number already loaded as the offset, e.g. 20 items gives loadData(20); a null
        // list gives 0.
        int size = IntegralExchangeListAc.getAdapter(activity).dataList != null ?
                IntegralExchangeListAc.getAdapter(activity).dataList.size() : 0;
        activity.loadData(size);
    }
}
