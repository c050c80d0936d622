/*
 * Debounced click listener, created with InvitePeopleAc_ViewBinding, that hands each accepted
 * click to InvitePeopleAc along with the clicked view.
 */
package app.invite.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InvitePeopleAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InvitePeopleAc_ViewBinding;

public class InvitePeopleClick extends DebouncingOnClickListener {
    public final InvitePeopleAc activity;

    public InvitePeopleClick(InvitePeopleAc_ViewBinding binding, InvitePeopleAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
