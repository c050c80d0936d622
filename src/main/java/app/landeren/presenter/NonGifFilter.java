package app.landeren.presenter;

import android.text.TextUtils;

public class NonGifFilter implements q.a.a.b_2 {
    public NonGifFilter(LandeRenPresenter presenter) {
    }

    @Override
    public boolean a(String path) {
        // Rejects null, empty and any path ending ".gif" in any case, e.g. "A.GIF".
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }
}
