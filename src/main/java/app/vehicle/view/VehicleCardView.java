package app.vehicle.view;

import app.model.ResultBean;
import app.landeren.model.LandeRenInfo;
import app.landeren.model.DictNode;

import java.util.ArrayList;

/**
 * 车辆登记界面
 */
public interface VehicleCardView {

    /**
     * 提交行驶证信息
     *
     * @param brand     品牌
     * @param model     车型
     * @param imageList 列表数据
     */
    void submitVehicleInfo(DictNode brand, DictNode model, ArrayList<DictNode> imageList);

    /**
     * 展示获取到的行驶证的信息
     *
     * @param scanResult 扫描结果信息
     */
    void showScanResult(ResultBean scanResult);

    /**
     * 展示车辆认证信息
     *
     * @param cardAuthInfo 车辆认证信息
     */
    void showCardAuthInfo(LandeRenInfo cardAuthInfo);

    /**
     * 展示行驶证图片地址
     *
     * @param drivingUrl 行驶证图片地址
     */
    void showDrivingUrl(String drivingUrl);

    /**
     * 展示提交结果
     *
     * @param result 提交结果
     */
    void showSubmitResult(ResultBean result);

    /**
     * 展示图片结果
     *
     * @param imageList 列表数据
     */
    void showImageList(ArrayList<DictNode> imageList);

    /**
     * 展示进度
     */
    void showProgress();

    /**
     * 隐藏进度
     */
    void hideProgress();

}
