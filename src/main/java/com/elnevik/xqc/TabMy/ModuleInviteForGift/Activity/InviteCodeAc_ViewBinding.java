/*
 * Binds InviteCodeAc after the base binding: the code EditText plus the submit and skip buttons,
 * each with its own listener. unbind clears the Activity's field and both listeners, then calls
 * super.unbind. A second call throws IllegalStateException.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc_ViewBinding;

import app.invite.listener.InviteCodeFirstClick;
import app.invite.listener.InviteCodeSecondClick;

public class InviteCodeAc_ViewBinding extends BaseAc_ViewBinding {
  private InviteCodeAc target;

  /**
   * These views are kept so that unbind can detach their listeners, because the Activity has no
   * fields for these buttons.
   */
  private View submitView;
  private View skipView;

  public InviteCodeAc_ViewBinding(InviteCodeAc target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class and fails if et_invite_code is not an
    // EditText.
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_invite_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new InviteCodeFirstClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_invite_skip, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new InviteCodeSecondClick(this, target));
  }

  @Override
  public void unbind() {
    InviteCodeAc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_invite_code = null;

    submitView.setOnClickListener(null);
    submitView = null;
    skipView.setOnClickListener(null);
    skipView = null;

    // super.unbind runs after this class's views are cleared, to release the title-bar bindings.
    super.unbind();
  }
}
