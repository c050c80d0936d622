/*
 * Vehicle-registration logic for the driving-licence screen. It holds the entered plate, VIN,
 * engine number, brand and model, the image list and the latest auth info. It sends requests
 * through LandeRenPresenter. submitVehicle loads the auth status while the image list is empty,
 * and otherwise hands the data to the view when the status allows it. submitDrivingUrl picks the
 * request to send from the same status.
 */
package app.vehicle.auth;

import android.app.Activity;

import app.network.api.RequestParams;
import app.network.error.ApiError;
import app.landeren.model.LandeRenInfo;
import app.landeren.model.DictNode;
import app.landeren.presenter.LandeRenPresenter;
import app.landeren.presenter.LandeRenView;
import app.vehicle.view.VehicleCardView;

import java.util.ArrayList;

public class VehicleCardPresenter {

    public Activity activity;

    public String licensePlate;  //车牌号

    public String vehicleIdentifier;  //车辆识别号

    public String engineNo;        //发动机号

    /**
     * Starts as an empty node, so submitDrivingUrl sends its id unless a caller sets the field to
     * null.
     */
    public DictNode brand = new DictNode();

    public DictNode model = new DictNode();

    /**
     * Screen that receives the submission and the auth info.
     */
    public VehicleCardView view;

    /**
     * Created in the constructor as a LandeRenPresenter and cast back to that type for each
     * request.
     */
    public LandeRenView presenter;

    /**
     * Null means no auth info has arrived yet. setCardAuthInfo never leaves it null afterwards,
     * and both submit methods read it.
     */
    public LandeRenInfo cardAuthInfo = null;

    /**
     * Null or empty makes submitVehicle load the auth status instead of submitting.
     */
    public ArrayList<DictNode> imageList = null;

    public String mediaId = null;

    public VehicleCardPresenter(Activity activity, VehicleCardView view) {
        this.view = view;
        // The presenter is given this object, so its results can come back to this class.
        presenter = new LandeRenPresenter(this);
        this.activity = activity;
    }

    public void startCardScan() {
        // The request is sent with empty parameters.
        RequestParams params = new RequestParams();
        ((LandeRenPresenter) presenter).loadStations(activity, params);
    }

    /**
     * 提交车辆信息，列表为空时先发起请求
     */
    public void submitVehicle() {
        // With no images, this call only asks for the auth status and returns; nothing is handed
        // to the view until a later call finds the list filled.
        if (imageList == null || imageList.size() <= 0) {

            RequestParams params = new RequestParams();

            ((LandeRenPresenter) presenter).loadAuthStatus(activity, params);

            return;
        }

        // 没有认证信息，或认证状态为 0 或 3 时提交
        if (cardAuthInfo == null || cardAuthInfo.authStatus == 3 || cardAuthInfo.authStatus == 0) {

            // Any other status stops the submission. For example, authStatus 1 or 2 returns
            // without calling the view.
            view.submitVehicleInfo(brand, model, imageList);
        }
    }

    /**
     * 车辆认证信息回调
     *
     * @param authInfo 认证信息
     */
    public void setCardAuthInfo(LandeRenInfo authInfo) {
        // A null answer becomes an empty info object, so the submit methods no longer see "no info
        // yet".
        if (authInfo == null) {
            cardAuthInfo = new LandeRenInfo();
        } else {
            // The reference is stored as given, not copied.
            cardAuthInfo = authInfo;
        }
        //设置数据
        view.showCardAuthInfo(authInfo);
    }

    /**
     * 提交行驶证所在的图片地址
     *
     * @param drivingUrl 行驶证图片地址
     */
    public void submitDrivingUrl(String drivingUrl) {
        // Brand and model ids are added only when the nodes are non-null; plate, VIN and engine
        // number are always added.
        RequestParams params = new RequestParams();

        params.put("licensePlate", licensePlate);

        if (brand != null) {
            params.put("brand", brand.id);
        }

        if (model != null) {
            params.put("model", model.id);
        }

        params.put("vin", vehicleIdentifier);

        params.put("engineNo", engineNo);

        // Without auth info no request is sent at all.
        if (cardAuthInfo != null) {

            switch (cardAuthInfo.authStatus) {
                // Status 0 sends the data, drivingUrl included, to loadCarModels.
                case 0:
                    params.put("drivingUrl", drivingUrl);
                    ((LandeRenPresenter) presenter).loadCarModels(activity, params);
                    break;
                // Status 3 sends the same parameters to saveCarInfo instead.
                case 3:
                    params.put("drivingUrl", drivingUrl);
                    ((LandeRenPresenter) presenter).saveCarInfo(activity, params);
                    break;
                // Any other status sends nothing, and the prepared parameters are dropped.
                default:
                    break;
            }
        }
    }

    /**
     * 认证失败回调
     *
     * @param error 错误信息
     */
    public void onAuthFailed(ApiError error) {

    }

    /**
     * 查询车辆认证失败回调
     *
     * @param error 错误信息
     */
    public void onQueryFailed(ApiError error) {

    }

    /**
     * 行驶证扫描失败回调
     *
     * @param error 错误信息
     */
    public void onScanFailed(ApiError error) {

    }

    /**
     * 执行认证失败回调
     *
     * @param error 错误信息
     */
    public void onSubmitFailed(ApiError error) {

    }

}
