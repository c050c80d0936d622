/*
 * Opens the detail screen for a tapped coupon row: the tapped position indexes the adapter list of
 * the owning CouponView, and the Coupon found there is handed to CouponDetatilAc.launch.
 */
package app.client.main.feature.coupon.view2;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import app.coupon.model.Coupon;

import com.elnevik.xqc.TabMy.ModuleCoupon.Activity.CouponDetatilAc;

import java.util.List;

public class CouponItemClickListener implements AdapterView.OnItemClickListener {
    public final CouponView view;

    public CouponItemClickListener(CouponView view) {
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View currentView, int position, long id) {
        List<Coupon> list = view.adapter.dataList;
        // A null list, or a position at or past its end, is skipped. For example, position 5 in a
        // 5-item list is skipped.
        if (list != null && position < list.size()) {
            Coupon bean = view.adapter.dataList.get(position);
            if (bean != null) {
                // The cast needs the view to have been created with an Activity context; any other
                // Context throws ClassCastException.
                CouponDetatilAc.launch((Activity) view.getContext(), bean);
            }
        }
    }
}
