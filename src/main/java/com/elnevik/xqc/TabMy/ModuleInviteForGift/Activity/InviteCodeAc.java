/*
 * Screen for entering an invitation code. onCreate prepares a result dialog without showing it;
 * the dialog has a stay-here button and a view-coupons button, with an InviteCodeCouponListener as
 * its callback. Submit trims the entry and prompts if it is empty. Otherwise it sends the code as
 * invitationCode through subscribeWithLoading, with InviteCodeResultCallback as the callback. Skip
 * finishes the screen.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;

import app.invite.listener.InviteCodeCouponListener;
import app.invite.listener.InviteCodeResultCallback;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.ui.dialog.LoadingHelper;
import app.ui.dialog.PromptDialog;
import app.util.common.CommonUtils;

/**
 * 填写邀请码：校验成功后提示去看优惠券
 */
public class InviteCodeAc extends BaseAc {

    @BindView(R.id.et_invite_code)
    public EditText et_invite_code;

    public LoadingHelper resultDialog;
    public boolean dialogCancelled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_code_ac);
        tv_center.setText("邀请码");
        // Built once per Activity and kept in a public field, so the same dialog and its texts can
        // be reused.
        resultDialog = new LoadingHelper(this);
        resultDialog.messageView.setText("邀请码填写成功，优惠券已发放");
        resultDialog.setLeftButton("留在此页");
        resultDialog.setRightButton("查看优惠券");
        // Assigned to callback, which LoadingHelper checks before confirmListener.
        resultDialog.callback = new InviteCodeCouponListener(this);
    }

    @OnClick({R.id.bt_invite_submit, R.id.tv_invite_skip})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_invite_skip) {
            finish();
            return;
        }
        // Trimmed, so an entry of only spaces counts as empty and is never sent.
        String code = et_invite_code.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            PromptDialog.showMessage(this, "请输入邀请码");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("invitationCode", code);
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().popularizeUser(params), new InviteCodeResultCallback(this));
    }

    public void onDialogCancel(boolean cancelled) {
        dialogCancelled = cancelled;
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteCodeAc.class));
    }
}
