/*
 * Handles the news statistics response. The NewsStats result is stored on the detail activity
 * through storeStats, then read back with getStats to be shown. On failure it toasts the API
 * message, or a generic retry text when no error object is given.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;

import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;
import app.promotion.model.NewsStats;

public class NewsDetailDataCallback implements ResultCallback {

    public final NewsDetailAc newsActivity;

    public NewsDetailDataCallback(NewsDetailAc newsActivity) {
        this.newsActivity = newsActivity;
    }

    @Override
    public void onSuccess(Object o) {
        NewsStats stats = (NewsStats) o;
        NewsDetailAc.storeStats(newsActivity, stats);
        // Displays the value that getStats returns after storing, not the raw response object.
        newsActivity.showStats(NewsDetailAc.getStats(newsActivity));
    }

    @Override
    public void onFailure(ApiError apiError) {
        if (apiError != null) {
            ToastUtil.show(apiError.getDisplayMessage());
        } else {
            ToastUtil.show("获取详情失败,请重试");
        }
    }

}
