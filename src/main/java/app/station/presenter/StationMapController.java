/*
 * Base class for the map screen's controller. Subclasses supply handlers for a station list, a
 * page of stations together with an int first, load and page errors, location updates and a locate
 * request. MapView is where tabs and errors are reported.
 */
package app.station.presenter;

import com.amap.api.location.AMapLocation;

import app.network.error.ApiError;

import java.util.ArrayList;

/**
 * 地图页的控制者：app.station.StationPresenter 把取到的电站、标签和定位结果交给它
 */
public abstract class StationMapController {
    public MapView view;

    public abstract void onStationsLoaded(ArrayList stations);

    public abstract void onStationPage(ArrayList stations, int first);

    public abstract void showError(ApiError error);

    public abstract void showPageError(ApiError error);

    public abstract void updateLocation(AMapLocation location);

    public abstract void locate();

    /**地图页*/
    public interface MapView {
        void onTabsLoaded(ArrayList tabs);

        void showError(ApiError error);
    }
}
