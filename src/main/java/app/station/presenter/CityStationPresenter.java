/*
 * Extends StationPresenter with the area side of a station list. This covers province and city
 * choice and saving, area categories, a filter config, and paged loading reported one page at a
 * time.
 */
package app.station.presenter;

import android.app.Activity;

import app.charging.model.ChargeStation;
import app.charging.model.OptionNode;
import app.charging.model.StationFilter;
import app.network.error.ApiError;

import java.util.ArrayList;

public interface CityStationPresenter extends StationPresenter {

	public OptionNode getProvince();

	public OptionNode getCity();

	public void onStationPage(ArrayList<ChargeStation> result, int page);

	public void setAppConfig(StationFilter result);

	public StationFilter getAppConfig();

	public void setGlobalConfig(StationFilter result);

	public void attachCallback(ApiError error);

	public void setCategories(ArrayList<OptionNode> result);

	public void showCategoryError(ApiError error);

	public boolean isCategoriesLoaded();

	public void loadStationsPage(Activity activity, int page);

	public void stopLoading(ApiError apiError);

	public void loadAppConfig();

	public void setOptionNode(OptionNode p, OptionNode c);

	public void saveSelection();

}
