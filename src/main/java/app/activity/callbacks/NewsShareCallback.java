/*
 * Updates the news activity's stats after a successful share request. The share count is taken
 * from the activity's sharedInfo, stored back with storeStats and displayed again. On failure it
 * toasts the API error message, or a generic retry message when no error object is given.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;

import app.model.ResultBean;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;

public class NewsShareCallback implements ResultCallback {
    public final NewsDetailAc newsActivity;

    public NewsShareCallback(NewsDetailAc newsActivity) {
        this.newsActivity = newsActivity;
    }

    @Override
    public void onSuccess(Object o) {
        ResultBean bean = (ResultBean) o;
        NewsDetailAc.getStats(newsActivity).infoBeingShared = NewsDetailAc.sharedInfo(newsActivity);
        NewsDetailAc.storeStats(newsActivity, NewsDetailAc.getStats(newsActivity));
        // Shows the stats just stored, so the displayed share value matches what getStats returns.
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
