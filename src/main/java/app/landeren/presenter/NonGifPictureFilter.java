/*
 * The Luban predicate used by PicturePresenter refuses null or empty paths and any path ending in
 * ".gif" in any case, such as "a.GIF"; the presenter argument is not kept.
 */
package app.landeren.presenter;

import top.zibin.luban.CompressionPredicate;

import android.text.TextUtils;

public class NonGifPictureFilter implements CompressionPredicate {

    public NonGifPictureFilter(PicturePresenter presenter) {
    }

    @Override
    public boolean apply(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String lowerCase = str.toLowerCase();
        return lowerCase.endsWith(".gif") ? false : true;
    }
}
