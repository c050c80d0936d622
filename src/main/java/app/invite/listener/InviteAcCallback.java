/*
 * Network callback that gives a loaded PromotionInfo to InviteAc. It stores the result on the
 * activity first, then has the activity show it; failures are ignored.
 */
package app.invite.listener;

import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc;

import app.invoice.model.PromotionInfo;
import app.network.error.ApiError;
import app.network.api.ResultCallback;

public class InviteAcCallback implements ResultCallback<PromotionInfo> {

    public final InviteAc activity;

    public InviteAcCallback(InviteAc activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PromotionInfo promotionInfo) {
        // A null result leaves the activity's earlier promotionInfo and display unchanged.
        if (promotionInfo != null) {
            activity.promotionInfo = promotionInfo;
            activity.showPromotionInfo(promotionInfo);
        }
    }

    @Override
    public void onFailure(ApiError err) {

    }
}
