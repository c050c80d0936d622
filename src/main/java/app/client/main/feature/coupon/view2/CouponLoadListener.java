package app.client.main.feature.coupon.view2;

import e.l.a.a.a.i_2;
import e.l.a.a.g.e_2;

public class CouponLoadListener implements e_2 {
    public final CouponView view;

    public CouponLoadListener(CouponView view) {
        this.view = view;
    }

    @Override
    public void a(i_2 refreshlayout) {
        // Restarts from offset 0, replacing the list.
        view.loadData(0);
    }

    @Override
    public void b(i_2 refreshlayout) {
        // Offset equals items already shown: with 40 loaded, first=40; a null list restarts at 0.
        if (view.adapter.dataList != null) {
            int size = view.adapter.dataList.size();
            view.loadData(size);
        } else {
            view.loadData(0);
        }
    }
}
