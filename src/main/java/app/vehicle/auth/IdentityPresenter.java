/*
 * Collects identity-verification input for a vehicle: name, ID-card number, vehicle id and two
 * image paths. submitIdentity sends them as one upload through PicturePresenter.uploadPictures.
 * Callers fill the public fields first, because they are read only when submitIdentity runs.
 */
package app.vehicle.auth;

import android.app.Activity;

import app.network.api.RequestParams;
import app.landeren.presenter.PicturePresenter;
import app.landeren.presenter.PictureView;
import app.vehicle.view.IdentityView;

import java.util.ArrayList;
import java.util.List;

public class IdentityPresenter {

    public IdentityView view;

    public Activity activity;

    /**
     * Created in the constructor as a PicturePresenter and cast back to that type when uploading.
     */
    public PictureView presenter;

    public String userName; //姓名

    public String idCardNum;            //身份证号码

    /**
     * Stays null until a caller sets it; submitIdentity adds it to the file list either way.
     */
    public String idCardImageUrl = null;    //身份证照片地址

    public String transportationLicenseUrl = null;  //车辆道路运输证照片地址

    public String vehicleId;        //车辆id

    public IdentityPresenter(Activity activity, IdentityView view) {
        this.view = view;
        // The presenter is given this object, so the upload can reach back to this class.
        presenter = new PicturePresenter(this);
        this.activity = activity;
    }

    /**
     * 提交身份验证信息
     */
    public void submitIdentity() {
        // Text fields go in the request parameters; the images travel separately as files.
        RequestParams params = new RequestParams();
        //姓名
        params.put("userName", userName);
        //身份证号码
        params.put("idCardNum", idCardNum);
        //车辆id
        params.put("vehicleId", vehicleId);

        // The files and keys are matched by index: entry 0 is sent under "idCard" and entry 1
        // under "transportationLicense". Reordering either one would swap the two images.
        List<String> files = new ArrayList<>();
        files.add(idCardImageUrl);

        files.add(transportationLicenseUrl);

        String[] keys = new String[]{"idCard", "transportationLicense"};

        ((PicturePresenter) presenter).uploadPictures(activity, params, files, keys);
    }

}
