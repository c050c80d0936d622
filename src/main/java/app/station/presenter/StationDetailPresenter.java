/*
 * Holds the state of the station detail screen: the Activity, the Display to draw on, the request
 * service, the station id and the latest coordinates. On a location update it stores the new
 * latitude and longitude, then asks the service to look up the station near that point. Display
 * declares the success and error callbacks the detail screen must implement.
 */
package app.station.presenter;

import android.app.Activity;

import com.amap.api.location.AMapLocation;

import app.charging.model.ChargeStation;
import app.charging.model.StationOperation;
import app.network.error.ApiError;
import app.station.StationRequester;
import app.station.StationService;

import java.util.ArrayList;

/**
 * 电站详情：StationRequester 的请求结果存到这里并交给详情页显示
 */
public class StationDetailPresenter {
    public Activity activity;
    public Display view;
    /**发请求的服务，为 StationRequester*/
    public StationService service;
    public String stationId;
    public Double lng;
    public Double lat;
    /**最近一次取到的电站*/
    public ChargeStation station;

    /**定位到后按新的位置查询电站*/
    public void onLocationUpdated(AMapLocation location) {
        lat = location.getLatitude();
        lng = location.getLongitude();
        ((StationRequester) service).queryStationNearby(activity, stationId, lng, lat);
    }

    /**详情页*/
    public interface Display {
        void showDetail(ChargeStation station);

        void showDetailError(ApiError error);

        void showEdit(ChargeStation station);

        void showEditError(ApiError error);

        void showStations(ArrayList rates);

        void showListError(ApiError error);

        void showMark(StationOperation operation);

        void showMarkError(ApiError error);
    }
}
