/*
 * Shows the user's online vehicle authentication. onCreate sends the authMessage request with an
 * empty RequestParams through CommonUtils.subscribeWithLoading and gives the reply to an
 * OnlineLandeRenStatusDataCallback that holds this activity. showCarInfo then writes the brand and
 * model, the plate, the authentication status and the service status into the four bound
 * TextViews. The tv_to_auth view opens LandeRenAc.
 */
package com.elnevik.xqc.TabMy.ModuleLandeRen.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.main.tabMine._landeRen.activity.LandeRenAc;

import app.landeren.click.OnlineLandeRenStatusDataCallback;
import app.landeren.model.CarInfo;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.util.common.CommonUtils;

/**
 * 在线车辆认证状态：车辆、车牌与认证、服务状态
 */
public class OnlineLandeRenStatusAc extends BaseAc {

    @BindView(R.id.tv_car_brand)
    public TextView tv_car_brand;
    @BindView(R.id.tv_license_plate)
    public TextView tv_license_plate;
    @BindView(R.id.tv_auth_status)
    public TextView tv_auth_status;
    @BindView(R.id.tv_service_status)
    public TextView tv_service_status;

    public CarInfo carInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.online_lande_ren_status_ac);
        tv_center.setText("在线车辆认证");
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().authMessage(new RequestParams()), new OnlineLandeRenStatusDataCallback(this));
    }

    public void showCarInfo(CarInfo info) {
        // Brand and model share one TextView, joined by a single space: "Brand" and "M1" give
        // "Brand M1". The info argument must not be null.
        tv_car_brand.setText(info.carBrand + " " + info.carModel);
        tv_license_plate.setText(info.licensePlate);
        tv_auth_status.setText(info.vehicleAuthStatus);
        tv_service_status.setText(info.onlineServiceStatusDesc);
    }

    @OnClick(R.id.tv_to_auth)
    public void click(View view) {
        LandeRenAc.launchAc(this);
    }

    /**
     * Static entry point: any Activity opens this screen with a plain Intent that carries no
     * extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OnlineLandeRenStatusAc.class));
    }
}
