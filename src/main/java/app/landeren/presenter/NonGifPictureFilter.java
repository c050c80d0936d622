package app.landeren.presenter;

import android.text.TextUtils;

public class NonGifPictureFilter implements q.a.a.b_2 {

    public NonGifPictureFilter(PicturePresenter presenter) {
    }

    @Override
    public boolean a(String str) {
        // Same rule as NonGifFilter: null, empty and case-insensitive ".gif" paths are rejected.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String lowerCase = str.toLowerCase();
        return lowerCase.endsWith(".gif") ? false : true;
    }
}
