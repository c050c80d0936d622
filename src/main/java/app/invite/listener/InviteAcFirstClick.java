/*
 * Debounced click listener, created with InviteAc_ViewBinding, that forwards each click it lets
 * through to InviteAc.onClick along with the clicked view.
 */
package app.invite.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc_ViewBinding;

public class InviteAcFirstClick extends DebouncingOnClickListener {
    public final InviteAc activity;

    public InviteAcFirstClick(InviteAc_ViewBinding binding, InviteAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
