/*
 * Invite screen. onCreate requests the promotion code with a loading dialog and error toasts, and
 * InviteAcCallback receives the result. showPromotionInfo fills in the code and description text.
 * The share, copy and rule buttons read the public promotionInfo field, which showPromotionInfo
 * does not set; they do nothing while that field is null. The coupon entry works at once.
 */
package com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clou.ac.R;
import com.elnevik.xqc.Base.BaseAc;
import com.elnevik.xqc.main.tabMine.activity.BenefitListAc;
import com.elnevik.xqc.main.tabMine.activity.WebViewAc;
import com.elnevik.xqc.util.toolsMethod.ShareUtil;

import app.invite.listener.InviteAcCallback;
import app.invoice.model.PromotionInfo;
import app.network.ApiClient;
import app.network.api.RequestParams;
import app.ui.dialog.PromptDialog;
import app.util.common.CommonUtils;

/**
 * 邀请有礼：生成邀请码，可分享、复制、看规则和优惠券
 */
public class InviteAc extends BaseAc {

    @BindView(R.id.tv_invite_code)
    public TextView tv_invite_code;
    @BindView(R.id.tv_invite_desc)
    public TextView tv_invite_desc;

    public PromotionInfo promotionInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_ac);
        tv_center.setText("邀请有礼");
        CommonUtils.subscribeWithLoading(this, true, true, ApiClient.getApiService().promotionCode(new RequestParams()), new InviteAcCallback(this));
    }

    public void showPromotionInfo(PromotionInfo info) {
        tv_invite_code.setText(info.invitationCode);
        tv_invite_desc.setText(info.couponDesc);
    }

    @OnClick({R.id.tv_invite_share, R.id.tv_invite_copy, R.id.tv_invite_rule, R.id.tv_invite_coupon})
    public void onClick(View view) {
        int id = view.getId();
        // The coupon entry is handled before the null check because it needs no promotion data.
        if (id == R.id.tv_invite_coupon) {
            BenefitListAc.launchActivity(this);
            return;
        }
        // Returns silently until promotionInfo is set, for example while the request is still
        // running or after it failed.
        if (promotionInfo == null) {
            return;
        }
        if (id == R.id.tv_invite_share) {
            // Shares the coupon description and the WeChat share URL under a fixed title.
            ShareUtil.oneKeyShare(this, "邀请有礼", promotionInfo.couponDesc, promotionInfo.shareWechatUrl);
        } else if (id == R.id.tv_invite_copy) {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("invitationCode", promotionInfo.invitationCode));
            // The clip is labelled invitationCode, and the prompt confirms the copy to the user.
            PromptDialog.showMessage(this, "邀请码已复制");
        } else if (id == R.id.tv_invite_rule) {
            // Opens the rules page at promotionInfo.url with a fixed page title.
            WebViewAc.launchActivity(this, promotionInfo.url, "邀请规则");
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, InviteAc.class));
    }
}
