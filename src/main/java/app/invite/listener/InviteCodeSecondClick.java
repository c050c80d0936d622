/*
 * Debounced click listener, created with InviteCodeAc_ViewBinding, that hands each accepted click
 * to InviteCodeAc.onClick along with the clicked view.
 */
package app.invite.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc_ViewBinding;

public class InviteCodeSecondClick extends DebouncingOnClickListener {
    public final InviteCodeAc activity;

    public InviteCodeSecondClick(InviteCodeAc_ViewBinding binding, InviteCodeAc activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
