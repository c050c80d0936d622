/*
 * Takes a File, records its absolute path in UserInfoAc.avatarPath and shows that image
 * circle-cropped in iv_userphoto using Glide.
 */
package app.settings.ui;

import com.bumptech.glide.Glide;
import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import java.io.File;

public class AvatarUploadListener implements q.a.a.h_2 {
    public final UserInfoAc activity;

    public AvatarUploadListener(UserInfoAc activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() { }

    @Override
    public void a(File file) {
        String path = file.getAbsolutePath();
        activity.avatarPath = path;
        // Glide loads from avatarPath, so the path has to be stored first, and Glide.with ties the
        // load to the activity's lifecycle.
        Glide.with(activity)
                .load(activity.avatarPath)
                .circleCrop()
                .into(activity.iv_userphoto);
    }

    @Override
    public void onError(Throwable e) { }
}
