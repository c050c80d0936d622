/*
 * Turns an image-source choice into an action on UserInfoAc: 0 takes a photo through the static
 * takePhoto, and 1 calls choosePhoto.
 */
package app.settings.ui;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import app.ui.dialog.ImageSourceDialog;

public class AvatarPickListener extends ImageSourceDialog.ImageSourceCallback {
    public final UserInfoAc activity;

    public AvatarPickListener(UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected(int sourceType) {
        // Any other sourceType is ignored.
        if (sourceType == 0) {
            UserInfoAc.takePhoto(activity);
        } else if (sourceType == 1) {
            activity.choosePhoto();
        }
    }
}
