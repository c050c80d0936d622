/*
 * A Luban compression predicate that accepts a path only when it is non-empty and, ignoring case,
 * does not end in ".gif".
 */
package app.landeren.presenter;

import top.zibin.luban.CompressionPredicate;

import android.text.TextUtils;

public class NonGifFilter implements CompressionPredicate {
    public NonGifFilter(LandeRenPresenter presenter) {
    }

    @Override
    public boolean apply(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
