/*
 * Dialog callback for InviteCodeAc. Confirming opens BenefitListAc and then closes the invite-code
 * screen; cancelling reports to the activity through onDialogCancel(true).
 */
package app.invite.listener;

import android.app.Activity;

import com.elnevik.xqc.main.tabMine.activity.BenefitListAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc;

import app.ui.dialog.LoadingHelper;

public class InviteCodeCouponListener implements LoadingHelper.ChargeCallback{

    public final InviteCodeAc activity;

    public InviteCodeCouponListener(InviteCodeAc activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // The activity serves as the launch context here, so the launch runs before finish().
        BenefitListAc.launchActivity((Activity) activity);
        activity.finish();
    }

    @Override
    public void onCancel() {
        // Passes true to onDialogCancel.
        activity.onDialogCancel(true);
    }
}
