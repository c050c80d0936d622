package app.vehicle.view;

import app.network.error.ApiError;
import app.model.ResultBean;

public interface IdentityView {

    /**
     * 展示身份证的路径
     *
     * @param idCardImageUrl 身份证图片路径
     */
    void showIdCardImage(String idCardImageUrl);

    /**
     * 展示车辆道路证的路径
     *
     * @param transportationLicenseUrl 车辆道路运输证图片路径
     */
    void showTransportationLicenseImage(String transportationLicenseUrl);

    /**
     * 展示身份信息
     *
     * @param result 身份结果信息
     */
    void showIdentityResult(ResultBean result);

    /**
     * 展示加载失败信息
     *
     * @param error 错误信息
     */
    void showFailure(ApiError error);

    /**
     * 隐藏进度
     */
    void hideProgress();

}
