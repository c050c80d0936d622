/*
 * Drives a map of charging stations. Each refresh sends two requests through a StationLoadView
 * loader built over this presenter: a main request, and an extra one built on a clone of it with a
 * limit of 10. Both replies are merged into one list for the MapCallback view, extra stations
 * first. The main reply also carries coupons, which are forwarded on their own. onResume and
 * reload pass straight on to the loader.
 */
package app.station.presenter;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.clou.ac.R;

import app.address.listener.MapCallback;
import app.charging.model.ChargeStation;
import app.charging.model.OrderPayResult;
import app.charging.model.StationOrderResult;
import app.network.api.RequestParams;
import app.network.error.ApiError;
import app.station.StationLoadView;

import java.util.ArrayList;

public class StationListPresenter implements StationPresenter {

	/**
	 * Null until onLocationUpdated; while null, loadStations asks the loader to locate and sends
	 * nothing.
	 */
	public Double latitude = null;
	public Double longitude = null;
	/**
	 * Each list is null while its reply is pending, and a callback merges only when the other list
	 * is non-null.
	 */
	public ArrayList<ChargeStation> stations = null;
	public ArrayList<ChargeStation> extraStations = null;

	public StationLoadView loader;
	public Activity activity;
	public MapCallback view;

	public StationListPresenter(MapCallback select, Activity a) {
		this.activity = a;
		view = select;
		loader = new app.station.StationListPresenter(StationListPresenter.this);
	}

	public void loadStations(Activity a) {
		if (latitude == null || longitude == null) {
			loader.locate(a);
			return;
		}

		RequestParams params = new RequestParams();

		params.put("first", 0);
		params.put("lat", latitude);
		params.put("lng", longitude);

		stations = null;
		extraStations = null;

		// The main request carries no limit. The extra request adds recommendStationGet false and
		// limit 10 on a clone of these parameters.
		loader.loadFirstPage(activity, params);

		RequestParams params2 = (RequestParams) params.clone();
		params2.put("recommendStationGet", false);
		params2.put("limit", 10);

		loader.loadExtra(activity, params2);

	}

	public void loadDefaultStations(Activity a) {
		// Always uses the resource coordinates, ignoring any stored location, and sends the same
		// two requests as loadStations.
		Double lat = Double.parseDouble(activity.getResources().getString(
				R.string.C_LAT));
		Double lng = Double.parseDouble(activity.getResources().getString(
				R.string.C_LNG));
		RequestParams params = new RequestParams();

		params.put("first", 0);
		params.put("lat", lat);
		params.put("lng", lng);

		stations = null;
		extraStations = null;

		loader.loadFirstPage(activity, params);

		RequestParams params2 = (RequestParams) params.clone();
		params2.put("recommendStationGet", false);
		params2.put("limit", 10);

		loader.loadExtra(activity, params2);
	}

	@Override
	public void onSelectionDone(ApiError error) {
		view.onMapRefresh();
	}

	@Override
	public void registerCallback(ApiError error) {
	}

	@Override
	public void unregisterCallback(ApiError error) {

	}

	@Override
	public void showLoadError(ApiError error) {
	}

	@Override
	public void showSubmitError(ApiError error) {
	}

	@Override
	public void showOrderError(ApiError error) {
	}

	@Override
	public Double getLongitude() {
		return longitude;
	}

	@Override
	public void onResume() {
		loader.loadAfterResume(activity);
	}

	@Override
	public void locate() {
		Double lat, lng;
		// Uses the stored location if there is one, otherwise the resource coordinates. Both lists
		// are cleared first, so the merge waits for two fresh replies.
		if (latitude == null || longitude == null) {
			lat = Double
					.parseDouble(activity.getResources()
							.getString(R.string.C_LAT));
			lng = Double
					.parseDouble(activity.getResources()
							.getString(R.string.C_LNG));
		} else {
			lat = latitude;
			lng = longitude;
		}

		RequestParams params1 = new RequestParams();
		params1.put("first", 0);
		params1.put("lat", lat);
		params1.put("lng", lng);

		stations = null;
		extraStations = null;

		loader.loadFirstPage(activity, params1);

		RequestParams params2 = (RequestParams) params1.clone();
		params2.put("recommendStationGet", false);
		params2.put("limit", 10);

		loader.loadExtra(activity, params2);
	}

	@Override
	public void onStationsLoaded(StationOrderResult result) {
		// The map is refreshed first, even for a null result, which then stops here.
		view.onMapRefresh();

		if (result == null) {
			return;
		}
		// Coupons are forwarded with a flag that is true only for a non-empty list.
		if (result.coupons != null && result.coupons.size() > 0) {
			view.onSearchResult(result.coupons, true);
		} else {
			view.onSearchResult(result.coupons, false);
		}

		// A non-empty list is published merged once extras exist, and also alone through
		// onMapStationsUpdated. Example: 2 extras and 5 stations give 7, extras first. An empty or
		// missing list becomes empty, so the merged list then holds only the extras.
		if (result.stations != null && result.stations.size() > 0) {
			stations = result.stations;
			if (extraStations != null) {
				ArrayList<ChargeStation> allStations = new ArrayList<ChargeStation>();
				allStations.addAll(extraStations);
				allStations.addAll(stations);
				view.onMapStationsLoaded(allStations);
			}
			view.onMapStationsUpdated(result.stations);
		} else {
			stations = new ArrayList<ChargeStation>();
			if (extraStations != null) {
				ArrayList<ChargeStation> allStations = new ArrayList<ChargeStation>();
				allStations.addAll(extraStations);
				allStations.addAll(stations);
				view.onMapStationsLoaded(allStations);
			}
		}

		// The map is centred only on a received location, never on the resource coordinates.
		if (latitude != null && longitude != null)
			view.onMapLocation(new LatLng(latitude, longitude));

	}

	@Override
	public void reload() {
		loader.onStart(activity);
	}

	@Override
	public void onExtraStationsLoaded(ArrayList<ChargeStation> results) {
		// A null or empty reply is stored as an empty list, so the merge still happens once
		// stations arrive.
		if (results != null && results.size() > 0) {
			extraStations = results;
			if (stations != null) {
				ArrayList<ChargeStation> allStations = new ArrayList<ChargeStation>();
				allStations.addAll(extraStations);
				allStations.addAll(stations);
				view.onMapStationsLoaded(allStations);
			}
		} else {
			extraStations = new ArrayList<ChargeStation>();
			if (stations != null) {
				ArrayList<ChargeStation> allStations = new ArrayList<ChargeStation>();
				allStations.addAll(extraStations);
				allStations.addAll(stations);
				view.onMapStationsLoaded(allStations);
			}
		}

	}

	@Override
	public void onLocationUpdated(AMapLocation aMapLocation) {
		// Stores the location for later loadStations calls and map centring. The lists are
		// cleared before the new requests.
		latitude = aMapLocation.getLatitude();
		longitude = aMapLocation.getLongitude();

		RequestParams params1 = new RequestParams();
		params1.put("first", 0);
		params1.put("lat", latitude);
		params1.put("lng", longitude);

		stations = null;
		extraStations = null;

		loader.loadFirstPage(activity, params1);

		RequestParams params2 = (RequestParams) params1.clone();
		params2.put("recommendStationGet", false);
		params2.put("limit", 10);

		loader.loadExtra(activity, params2);
	}

	@Override
	public Double getLatitude() {
		return latitude;
	}

	@Override
	public void showError(OrderPayResult error) {
		// Payment result errors are handed to the view's onFilterChanged.
		view.onFilterChanged(error);
	}
}
