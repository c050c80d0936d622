/*
 * Applies a successful like or unlike request to the news activity's stats and refreshes the stats
 * view. Failures toast an error message instead. The liked flag is fixed when the callback is
 * created and decides the new like state.
 */
package app.activity.callbacks;

import com.elnevik.xqc.TabPromotion.Activity.NewsDetailAc;

import app.model.ResultBean;
import app.network.api.ResultCallback;
import app.network.error.ApiError;
import app.util.ToastUtil;

public class NewsLikeCallback implements ResultCallback {
    public final NewsDetailAc newsActivity;
    public final boolean liked;

    public NewsLikeCallback(NewsDetailAc newsActivity, boolean liked) {
        this.newsActivity = newsActivity;
        this.liked = liked;
    }

    @Override
    public void onSuccess(Object o) {
        ResultBean bean = (ResultBean) o;
        // The like count comes from the activity's likedInfo, not from the response. The state is
        // set to 1 when liked is true and 0 otherwise, and the updated stats are then stored back
        // and shown.
        NewsDetailAc.getStats(newsActivity).infoBeingLiked = NewsDetailAc.likedInfo(newsActivity);
        NewsDetailAc.getStats(newsActivity).infoBeingLikedState = liked ? 1 : 0;
        NewsDetailAc.storeStats(newsActivity, NewsDetailAc.getStats(newsActivity));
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
