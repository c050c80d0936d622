/*
 * Sends a station-list response to the presenter's view through setOrders, and passes null to
 * setOrders when the request fails.
 */
package app.charge.coupon;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.promotion.model.Station;

import java.util.ArrayList;

public class InfoListCallback implements ResultCallback<ArrayList<Station>> {
    public final CouponContext context;

    public InfoListCallback(CouponContext context) {
        this.context = context;
    }

    @Override
    public void onSuccess(ArrayList<Station> response) {
        context.presenter.view.setOrders(response);
    }

    @Override
    public void onFailure(ApiError error) {
        // Null tells the view that the request failed.
        context.presenter.view.setOrders(null);
    }
}
