/*
 * Shows charging stations for a chosen province and city. It keeps the device location, the
 * selected area and a filter config, and builds paged request parameters from them. These go
 * through a StationLoadView loader created over this presenter. A page list and a head list come
 * back separately and are merged, heads first, before the SelectCallback view gets them. The
 * constructor restores the selected area from StationCityPrefs and saveSelection writes it back.
 * Several interface callbacks have empty bodies.
 */
package app.station.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.clou.ac.R;
import com.elnevik.xqc.XqcApp;

import app.address.listener.SelectCallback;
import app.charging.model.ChargeStation;
import app.charging.model.OrderPayResult;
import app.charging.model.OptionNode;
import app.charging.model.StationFilter;
import app.charging.model.StationOrderResult;
import app.network.api.RequestParams;
import app.network.error.ApiError;
import app.prefs.PreferenceStore;
import app.prefs.StationCityPrefs;
import app.station.StationLoadView;

import java.util.ArrayList;

public class CityStationListPresenter implements CityStationPresenter {

	/**
	 * Null until onLocationUpdated runs. While either value is null, locate uses the resource
	 * coordinates and loadStationsPage starts a background locate instead of loading.
	 */
	public Double latitude = null;
	public Double longitude = null;
	/**
	 * Area code from the last location, sent as cityCode when no city with an id is selected.
	 */
	public String adCode = "";
	public OptionNode locatedCity = null;
	public OptionNode locatedProvince = null;
	/**
	 * The user's choice wins over the located nodes in getProvince and getCity. An id of "all"
	 * means no area filter in loadStationsPage.
	 */
	public OptionNode selectedProvince = null;
	public OptionNode selectedCity = null;
	public StationFilter appConfig = null;
	/**
	 * Null until setCategories receives a non-empty list; isCategoriesLoaded treats null as the
	 * cue to request them.
	 */
	public ArrayList<OptionNode> categories = null;
	/**
	 * Page results and the head list merged in front of them. Each is null while its reply is
	 * pending after a reset, which tells the two callbacks whether to wait for the other.
	 */
	public ArrayList<ChargeStation> stations = null;
	public ArrayList<ChargeStation> headStations = null;
	/**
	 * Limit for paged requests. A page shorter than this tells the view there is nothing more to
	 * load.
	 */
	public int pageSize = 20;

	public StationLoadView loader;
	public Activity activity;
	public SelectCallback view;

	public CityStationListPresenter(SelectCallback select, Activity a, Double lt,
			Double ln) {
		this.activity = a;
		view = select;
		// The loader reports back through this presenter's callbacks, so it is given this
		// instance.
		loader = new app.station.StationListPresenter(CityStationListPresenter.this);
		// Restores the area written by saveSelection. A node is built only when both its id and
		// name are non-empty; otherwise the field stays null.
		String city_Id = StationCityPrefs.getInstance().store.getString("city_id", null);
		String city_name = StationCityPrefs.getInstance().store.getString("city_name", null);
		if (!TextUtils.isEmpty(city_Id) && !TextUtils.isEmpty(city_name)) {
			selectedCity = new OptionNode();
			selectedCity.id = city_Id;
			selectedCity.text = city_name;
		}
		city_Id = StationCityPrefs.getInstance().store.getString("pro_id", null);
		city_name = StationCityPrefs.getInstance().store.getString("pro_name", null);
		if (!TextUtils.isEmpty(city_Id) && !TextUtils.isEmpty(city_name)) {
			selectedProvince = new OptionNode();
			selectedProvince.id = city_Id;
			selectedProvince.text = city_name;
		}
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
	public void showCategoryError(ApiError error) {
	}

	@Override
	public Double getLongitude() {
		return longitude;
	}

	@Override
	public void locate() {
		Double lat, lng;
		// Without a full location the coordinates come from the C_LAT and C_LNG string resources,
		// which must parse as doubles or parseDouble throws.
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

		// Unlike loadStationsPage, this request has a fixed limit of 10 and no area or filter
		// parameters.
		RequestParams params = new RequestParams();
		params.put("first", 0);
		params.put("limit", 10);
		params.put("lat", lat);
		params.put("lng", lng);
		params.put("recommendStationGet", false);

		// Both lists are cleared before the two requests, so the merge in onStationPage and
		// onExtraStationsLoaded waits for fresh replies.
		stations = null;
		headStations = null;

		loader.loadPageAt(activity, params);

		loader.loadFirstPage(activity, params);

	}

	@Override
	public void onSelectionDone(ApiError error) {
	}

	@Override
	public void onStationsLoaded(StationOrderResult result) {

	}

	@Override
	public void onExtraStationsLoaded(ArrayList<ChargeStation> results) {
		// The head list is stored even when null, and the merged list is published only once the
		// page list is present. Example: 3 heads and 20 page stations give a list of 23 with count
		// 3; with no heads the count is null.
		headStations = results;

		ArrayList<ChargeStation> allStations = new ArrayList<ChargeStation>();
		if (stations != null) {
			if (headStations != null) {
				allStations.addAll(headStations);
			}
			allStations.addAll(stations);
			view.onStationListLoaded(allStations, headStations == null ? null
					: headStations.size());
		}
	}

	@Override
	public void reload() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public boolean isCategoriesLoaded() {
		// A null list triggers a load through the loader and reports false. The answer turns true
		// once setCategories stores a non-empty list.
		if (categories == null) {
			loader.loadOnAttach(activity);
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void loadStationsPage(Activity a, int page) {
		// Without a location this only starts a background locate and sends nothing;
		// onLocationUpdated later issues its own first-page request.
		if (latitude == null || longitude == null) {
			loader.locateInBackground(a);
			return;
		}

		RequestParams params = new RequestParams();

		// The page argument is sent as first and pageSize as limit.
		params.put("first", page);
		params.put("limit", pageSize);

		params.put("lat", latitude);
		params.put("lng", longitude);

		// A missing selection, or one with id "all", leaves that area out of the request.
		if (selectedProvince != null && !"all".equals(selectedProvince.id)) {

			params.put("provCode", selectedProvince.id);
		}
		if (selectedCity != null && !"all".equals(selectedCity.id)) {

			params.put("cityCode", selectedCity.id);
		}
		params.put("recommendStationGet", false);

		// appConfig must already be set through setAppConfig or loadAppConfig before this call.
		appConfig.clearupfillerBean(params);

		// Only page 0 resets both lists and also requests the head list; later pages send just the
		// page request.
		if (page == 0) {
			stations = null;
			headStations = null;

			loader.loadFirstPage(activity, params);
		}

		loader.loadPageAt(activity, params);
	}

	@Override
	public void onStationPage(ArrayList<ChargeStation> results, int page) {
		// Loading stays on only when a full page came back. With pageSize 20, 20 results keep it
		// on, while 12 or none turn it off. A null or empty reply becomes an empty list so the
		// merge can add it.
		stations = results;
		if (stations != null && stations.size() > 0) {
			if (stations.size() < pageSize) {
				view.onLoadingChanged(false);
			} else {
				view.onLoadingChanged(true);
			}

		} else {
			stations = new ArrayList<ChargeStation>();
			view.onLoadingChanged(false);
		}

		// For page 0 the merged list is published only if the head list has already arrived;
		// otherwise onExtraStationsLoaded publishes it. Later pages go to the view as they came,
		// without heads.
		if (page == 0) {
			ArrayList<ChargeStation> allStations = new ArrayList<ChargeStation>();
			if (headStations != null) {
				allStations.addAll(headStations);
				allStations.addAll(stations);

				view.onStationListLoaded(allStations,
						headStations == null ? null : headStations.size());
			}
		} else {
			view.onStationListRefreshed(results,
					headStations == null ? null : headStations.size());
		}

	}

	@Override
	public void setGlobalConfig(StationFilter result) {
		// Stores the filter on the app-wide XqcApp field, not on this presenter; loadAppConfig
		// reads it back through XqcApp.getStationFilter.
		XqcApp.stationFilter = result;
	}

	@Override
	public void onLocationUpdated(AMapLocation aMapLocation) {
		latitude = aMapLocation.getLatitude();
		longitude = aMapLocation.getLongitude();
		adCode = aMapLocation.getAdCode();
		// The located nodes are created once and then updated in place. Any reference to them,
		// including selectedCity after the fallback below, sees later locations.
		if (locatedCity == null) {
			locatedCity = new OptionNode();
		}
		if(locatedProvince == null){
			locatedProvince = new OptionNode();
		}
		// Only the city node gets an id, the area code; the province node carries just a name.
		locatedCity.id = aMapLocation.getAdCode();
		locatedCity.text = aMapLocation.getCity();
		locatedProvince.text = aMapLocation.getProvince();

		// The view hears about the located city only when no city with an id is selected.
		if (selectedCity == null || TextUtils.isEmpty(selectedCity.id)) {
			view.onAreaSelected(locatedCity);
		}

		RequestParams params = new RequestParams();
		params.put("first", 0);
		params.put("limit", pageSize);
		params.put("lat", latitude);
		params.put("lng", longitude);
		// This request sends cityCode only, never provCode.
		if (selectedCity != null && !TextUtils.isEmpty(selectedCity.id)) {
			params.put("cityCode", selectedCity.id);
		} else {
			// No city chosen yet: use the located one
			selectedCity = locatedCity;
			params.put("cityCode", adCode);
		}
		appConfig.clearupfillerBean(params);
		params.put("recommendStationGet", false);

		stations = null;
		headStations = null;

		loader.loadPageAt(activity, params);

		loader.loadFirstPage(activity, params);
	}

	@Override
	public void setCategories(ArrayList<OptionNode> results) {
		// A null or empty list is ignored, leaving categories null so isCategoriesLoaded keeps
		// requesting.
		if (results == null || results.size() <= 0) {
			return;
		}

		OptionNode all = new OptionNode();
		all.id = "all";
		all.text = "全部";
		all.data = null;

		// The passed list itself is kept and gets the "全部" entry at index 0. Its id "all" is the
		// same id that loadStationsPage treats as no filter.
		categories = results;
		categories.add(0, all);
		view.onAreaListLoaded(categories);
	}

	@Override
	public void attachCallback(ApiError error) {
		view.onLocationResolved(error);
	}

	@Override
	public Double getLatitude() {
		return latitude;
	}

	@Override
	public OptionNode getCity() {
		// The selection wins and the located city is the fallback; both may be null before any
		// location arrives.
		return selectedCity == null ? locatedCity : selectedCity;
	}

	@Override
	public void setOptionNode(OptionNode p, OptionNode c) {
		// Only updates memory; saveSelection must be called to persist the choice.
		this.selectedProvince = p;
		this.selectedCity = c;
	}

	@Override
	public void showError(OrderPayResult error) {
	}

	@Override
	public OptionNode getProvince() {
		return selectedProvince == null ? locatedProvince : selectedProvince;
	}

	@Override
	public void setAppConfig(StationFilter result) {
		appConfig = result;

	}

	@Override
	public StationFilter getAppConfig() {
		return appConfig;
	}

	@Override
	public void stopLoading(ApiError apiError) {
		view.onLoadingChanged(false);
	}

	@Override
	public void loadStations(Activity activity) {

	}

	@Override
	public void loadDefaultStations(Activity activity) {

	}

	@Override
	public void loadAppConfig() {
		this.appConfig = XqcApp.getStationFilter();
	}

	@Override
	public void saveSelection() {
		// Each node is saved as an id and a name, with one commit per key. A node without an id
		// writes nothing, so the values stored earlier remain.
		if (selectedCity != null && !TextUtils.isEmpty(selectedCity.id)) {
			PreferenceStore.PrefsEditor editor = StationCityPrefs.getInstance().store.edit();
			editor.putString("city_id", selectedCity.id);
			editor.commit();
			editor = StationCityPrefs.getInstance().store.edit();
			editor.putString("city_name", selectedCity.text);
			editor.commit();
		}
		if (selectedProvince != null && !TextUtils.isEmpty(selectedProvince.id)) {
			PreferenceStore.PrefsEditor editor = StationCityPrefs.getInstance().store.edit();
			editor.putString("pro_id", selectedProvince.id);
			editor.commit();
			editor = StationCityPrefs.getInstance().store.edit();
			editor.putString("pro_name", selectedProvince.text);
			editor.commit();
		}
	}
}
