/*
 * Passes the first URL from an uploaded-picture response to UserInfoAc.onAvatarUploaded, or shows
 * a toast when the upload fails.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.charge.model.ChargePicInfo;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;

import java.util.List;

public class UploadPicCallback implements ResultCallback {

    public final UserInfoAc activity;

    public UploadPicCallback(UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        ChargePicInfo picInfo = (ChargePicInfo) data;
        List<String> picUrls;
        String url = null;
        // A null response or a null URL list sends null to onAvatarUploaded, and a list that is
        // present must hold at least one entry, since get(0) throws on an empty list.
        if (picInfo != null && (picUrls = picInfo.picUrls) != null) {
            url = picUrls.get(0);
        }
        activity.onAvatarUploaded(url);
    }

    @Override
    public void onFailure(ApiError error) {
        ToastUtil.show("上传失败，稍后再试");
    }
}
