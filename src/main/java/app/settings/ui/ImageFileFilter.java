/*
 * Accepts a file path only when it is non-empty and does not end in .gif, compared without regard
 * to case, so a.GIF, an empty string and null all return false.
 */
package app.settings.ui;

import android.text.TextUtils;

import com.elnevik.xqc.TabMy.ModuleSetting.Activity.UserInfoAc;

import q.a.a.b_2;

public class ImageFileFilter implements b_2 {

    public ImageFileFilter(UserInfoAc activity) {
    }

    @Override
    public boolean a(String filePath) {
        return !TextUtils.isEmpty(filePath) && !filePath.toLowerCase().endsWith(".gif");
    }
}
