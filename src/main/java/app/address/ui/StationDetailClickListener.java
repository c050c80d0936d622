/*
 * Routes clicks from the station detail screen to other screens, choosing the target by the
 * clicked view's id and passing along the station id from the detail view's current data.
 */
package app.address.ui;

import android.app.Activity;
import android.view.View;

import com.clou.ac.R;
import com.elnevik.xqc.TabMy.ModuleCoupon.Activity.MyCouponLitAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationFeeDetailAc;
import com.elnevik.xqc.TabStation.ModuleStation.Activity.StationNearlyChargeAc;

public class StationDetailClickListener implements View.OnClickListener {

    public final StationDetailView detailView;

    public StationDetailClickListener(StationDetailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void onClick(View v) {
        // Each branch casts the detail view's context to Activity, and all but the coupon branch
        // read data.stationId. The view must therefore be built with an Activity context, and
        // setData must have run before any of these views is clicked. Unmatched ids do nothing.
        switch (v.getId()){
            case R.id.tv_dcprice_bt:
                // The DC and AC fee-detail branches call the same method with the same -1 and
                // differ only in the last argument: 0 here and 1 for AC.
                StationFeeDetailAc.a((Activity) detailView.getContext(), detailView.data.stationId, -1, 0);
                break;
            case R.id.tv_acprice_bt:
                StationFeeDetailAc.a((Activity) detailView.getContext(), detailView.data.stationId, -1, 1);
                break;
            case R.id.tv_has_coupon_text:
                MyCouponLitAc.a((Activity) detailView.getContext());
                break;
            case R.id.tv_busy_bt:
                StationNearlyChargeAc.a((Activity) detailView.getContext(), detailView.data.stationId);
                break;
            default:break;
        }
    }
}
