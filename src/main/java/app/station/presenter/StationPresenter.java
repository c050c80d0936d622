/*
 * Common presenter contract for station lists. It covers location access and updates, callbacks
 * for the main and extra station replies, reload and resume, and error and selection callbacks. It
 * also includes the methods inherited from StationListView.
 */
package app.station.presenter;

import android.app.Activity;

import com.amap.api.location.AMapLocation;

import app.charging.model.ChargeStation;
import app.charging.model.OrderPayResult;
import app.charging.model.StationOrderResult;
import app.network.error.ApiError;

import java.util.ArrayList;

public interface StationPresenter extends StationListView {

	public Double getLatitude();

	public Double getLongitude();

	public void locate();

	public void reload();

	public void onLocationUpdated(AMapLocation aMapLocation);

	public void onStationsLoaded(StationOrderResult result);

	public void showError(OrderPayResult error);

	public void loadStations(Activity activity);

	public void loadDefaultStations(Activity activity);

	public void onExtraStationsLoaded(ArrayList<ChargeStation> stations);

	public void registerCallback(ApiError error);

	public void unregisterCallback(ApiError error);

	public void onSelectionDone(ApiError error);

	public void onResume();

}
