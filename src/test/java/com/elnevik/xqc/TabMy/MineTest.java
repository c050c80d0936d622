/*
 * Checks the Mine tab and the wallet screens against the test server store. These cover profile
 * figures, balances and both refunds, recharge orders, the scan-tab refund form, and the voucher
 * and invite screens. Each test signs in (the first does so halfway), drives views by id, then
 * checks the started intent or the JSON the server changed. Confirmation dialogs are answered
 * through answer, which waits for the expected dialog before clicking inside it.
 */
package com.elnevik.xqc.TabMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.TabMy.ModuleDeductible.Activity.DeductibleAc;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletAc;
import com.elnevik.xqc.TabMy.ModuleWallet.Activity.WalletRechargeAc;
import com.elnevik.xqc.main.MainActivity_;
import com.elnevik.xqc.main.start.activity.CheckPhoneAc_;
import com.elnevik.xqc.main.tabMine.activity.BenefitListAc_;
import com.elnevik.xqc.main.tabMine.activity.RequestRefundAc_;
import com.elnevik.xqc.main.tabScan.activity.OrderAc_;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

public class MineTest extends AppTestBase {

    /** The latest dialog once it shows, answered with the view of the given id. */
    private static void answer(Callable<Boolean> which, int buttonId) throws Exception {
        // The predicate guards against clicking an older dialog that is still the latest one. For
        // example, with an instanceof check, it waits until a dialog of that class is the latest
        // and showing, then clicks buttonId in it.
        waitFor(() -> which.call() && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
    }

    @Test
    public void mineTabShowsTheProfileAndALoggedOutUserIsSentToLogIn() throws Exception {
        // Built before signIn, so the main screen runs logged out and the wallet view sends the
        // user to the phone check screen.
        MainActivity_ loggedOut = Robolectric.buildActivity(MainActivity_.class).setup().get();
        loggedOut.findViewById(R.id.v_wallet).performClick();
        assertEquals(CheckPhoneAc_.class.getName(), started(loggedOut).getComponent().getClassName());

        signIn();
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        waitFor(() -> "张三".equals(text(main, R.id.tv_user_name)));
        // Wallet and coupon values are shown as doubles ("100.0"), the level as an integer
        // ("120").
        assertEquals("100.0", text(main, R.id.tv_wallet_value));
        assertEquals("10.0", text(main, R.id.tv_coupon_value));
        assertEquals("120", text(main, R.id.tv_user_level));
        androidx.recyclerview.widget.RecyclerView tiles = main.findViewById(R.id.rlv_function);
        // The function grid holds nine tiles for a signed-in account.
        assertEquals(9, tiles.getAdapter().getItemCount());
    }

    @Test
    public void walletShowsItsBalancesAndAnOpenBillHoldsTheRefund() throws Exception {
        signIn();
        WalletAc ac = open(WalletAc.class, new Intent());
        // The total 130.0 is the wallet 100.0 plus the fast-charge 20.0 checked below.
        waitFor(() -> "130.0".equals(text(ac, R.id.tv_balance)));
        assertEquals("100.0", text(ac, R.id.tv_wallet_value));
        assertEquals("20.0", text(ac, R.id.tv_fast_charge_blance_value));
        ac.findViewById(R.id.tv_wallet_value_refund).performClick();
        // With the default bills in the store, confirming the refund leads to order 20261215001
        // instead, and the balance stays at 100.0.
        answer(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.LoadingHelper, R.id.tv_right);
        Intent order = started(ac);
        assertEquals(OrderAc_.class.getName(), order.getComponent().getClassName());
        assertEquals("20261215001", order.getStringExtra("order_id"));
        assertEquals(100.0, account().get("balance").getAsDouble(), 0);
    }

    @Test
    public void walletRefundsTheBalanceAndTheFastChargeBalance() throws Exception {
        // JsonObject.add replaces the default bills with an empty array, so no bill stands in the
        // way of either refund.
        server.store.add("bills", new JsonArray());
        signIn();
        WalletAc ac = open(WalletAc.class, new Intent());
        waitFor(() -> "130.0".equals(text(ac, R.id.tv_balance)));
        ac.findViewById(R.id.tv_fast_charge_blance_value_refund).performClick();
        answer(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.LoadingHelper, R.id.tv_right);
        // Refunding the fast-charge 20.0 takes the total from 130.0 to 110.0 and agilityAmount to
        // 0.
        waitFor(() -> "110.0".equals(text(ac, R.id.tv_balance)));
        assertEquals(0.0, account().get("agilityAmount").getAsDouble(), 0);

        ac.findViewById(R.id.tv_wallet_value_refund).performClick();
        answer(() -> ShadowDialog.getLatestDialog() instanceof app.ui.dialog.LoadingHelper, R.id.tv_right);
        waitFor(() -> account().get("balance").getAsDouble() == 0.0);
        // One refund record per balance refunded.
        assertEquals(2, server.store.getAsJsonArray("refunds").size());
    }

    @Test
    public void rechargeCreatesAnOrderThatStaysUnpaid() throws Exception {
        signIn();
        WalletAc wallet = open(WalletAc.class, new Intent());
        wallet.findViewById(R.id.bt_recharge).performClick();
        // The intent the wallet started is reused, so the recharge screen opens with whatever
        // extras the wallet gave it.
        WalletRechargeAc ac = open(WalletRechargeAc.class, started(wallet));
        ac.findViewById(R.id.cb_recharge_num_50).performClick();
        ac.findViewById(R.id.bt_recharge).performClick();
        JsonArray recharges = server.store.getAsJsonArray("recharges");
        // The recharge screen finishes once the order is stored; both must hold before the order
        // is read.
        waitFor(() -> recharges.size() == 1 && ac.isFinishing());
        assertEquals(50.0, recharges.get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
        // State "01" with the balance still 100.0: the order exists but nothing was paid into the
        // account.
        assertEquals("01", recharges.get(0).getAsJsonObject().get("state").getAsString());
        assertEquals(100.0, account().get("balance").getAsDouble(), 0);

        // by WeChat, typed amount: the order is made, and the missing WeChat app is told
        WalletRechargeAc again = open(WalletRechargeAc.class, new Intent());
        android.widget.ListView types = again.findViewById(R.id.lv_pay_type);
        // Row 1 of the pay types is what gives the second order type "02" below.
        types.performItemClick(null, 1, 1);
        // a lone decimal point is no amount
        ((EditText) again.findViewById(R.id.et_recharge_num)).setText(".");
        again.findViewById(R.id.bt_recharge).performClick();
        assertEquals("请选择或输入充值金额", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
        // Dismissed and idled, so the next getLatestDialog call cannot return this message dialog
        // again.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) again.findViewById(R.id.et_recharge_num)).setText("30");
        again.findViewById(R.id.bt_recharge).performClick();
        waitFor(() -> recharges.size() == 2 && ShadowDialog.getLatestDialog() instanceof app.ui.dialog.PromptDialog);
        assertEquals("02", recharges.get(1).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void scanTabWalletRefundFormChecksTheAmountAndReportsBack() throws Exception {
        // Empty bills again, so no bill stands in the way of the refund.
        server.store.add("bills", new JsonArray());
        signIn();
        // This wallet shows only the 100.0 balance, not the 130.0 total of the other wallet
        // screen.
        com.elnevik.xqc.main.tabMine.activity.WalletAc_ wallet = open(com.elnevik.xqc.main.tabMine.activity.WalletAc_.class, new Intent());
        waitFor(() -> "100.0".equals(text(wallet, R.id.tv_balance)));
        wallet.findViewById(R.id.tv_request_arefund).performClick();
        Intent form = started(wallet);
        assertEquals(RequestRefundAc_.class.getName(), form.getComponent().getClassName());
        RequestRefundAc_ ac = open(RequestRefundAc_.class, form);
        android.widget.ListView banks = ac.findViewById(R.id.lv_bankList);
        waitFor(() -> banks.getAdapter().getCount() == 3);
        // a bank picked before 重置 goes with it, so the form asks for one again
        ac.findViewById(R.id.tv_bankcard).performClick();
        banks.performItemClick(null, 0, 0);
        ac.findViewById(R.id.tv_reset).performClick();
        ((EditText) ac.findViewById(R.id.et_count)).setText("40");
        ((EditText) ac.findViewById(R.id.et_name)).setText("张三");
        ((EditText) ac.findViewById(R.id.et_account)).setText("6222020200112233");
        ac.findViewById(R.id.tv_submit).performClick();
        // The bank chosen before the reset no longer counts, so the form stops at the bank check.
        assertEquals("请选择开户银行", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        // Switching to Alipay and asking 120 against a balance of 100 leaves the balance
        // untouched, as the next assertion shows.
        ac.findViewById(R.id.tv_alipay).performClick();
        ((EditText) ac.findViewById(R.id.et_count)).setText("120");
        ((EditText) ac.findViewById(R.id.et_name)).setText("张三");
        ((EditText) ac.findViewById(R.id.et_alipayaccount)).setText("zs@example.com");
        ac.findViewById(R.id.tv_submit).performClick();
        assertEquals(100.0, account().get("balance").getAsDouble(), 0);
        ((EditText) ac.findViewById(R.id.et_count)).setText("40");
        // with the refund agreement unticked nothing is sent
        ((android.widget.CheckBox) ac.findViewById(R.id.cb_refund_agreement)).setChecked(false);
        ac.findViewById(R.id.tv_submit).performClick();
        // Closes the dialog the unticked agreement raises; its text is not checked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        ((android.widget.CheckBox) ac.findViewById(R.id.cb_refund_agreement)).setChecked(true);
        ac.findViewById(R.id.tv_submit).performClick();
        // Once confirmed, 40 is taken off: 100 − 40 = 60, and the form returns 40 as its count
        // extra.
        answer(() -> ShadowDialog.getLatestDialog() instanceof com.elnevik.xqc.util.view.DialogUtil, R.id.tv_right);
        assertEquals(60.0, account().get("balance").getAsDouble(), 0);
        assertEquals(40.0, shadowOf(ac).getResultIntent().getDoubleExtra("count", 0), 0);
        // The form's result is handed back to the wallet as the answer to the request that opened
        // it, with result code 200, after which the wallet shows 60.0.
        shadowOf(wallet).receiveResult(form, 200, shadowOf(ac).getResultIntent());
        assertEquals("60.0", text(wallet, R.id.tv_balance));
    }

    @Test
    public void deductibleShowsTheVoucherAndOpensTheCoupons() throws Exception {
        signIn();
        // The voucherAmount extra is shown as it was passed, 10.0 as "10.0".
        DeductibleAc ac = open(DeductibleAc.class, new Intent().putExtra("voucherAmount", 10.0));
        assertEquals("10.0", text(ac, R.id.tv_deductible_value));
        ac.findViewById(R.id.tv_deductible_coupon).performClick();
        assertEquals(BenefitListAc_.class.getName(), started(ac).getComponent().getClassName());
    }

    @Test
    public void inviteShowsTheAccountsCodeAndCopiesIt() throws Exception {
        signIn();
        InviteAc ac = open(InviteAc.class, new Intent());
        waitFor(() -> text(ac, R.id.tv_invite_code).length() > 0);
        String code = text(ac, R.id.tv_invite_code);
        // The code on screen is the account's own invitationCode.
        assertEquals(code, account().get("invitationCode").getAsString());
        ac.findViewById(R.id.tv_invite_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) ac.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // ButterKnife takes one click per frame
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ac.findViewById(R.id.tv_invite_rule).performClick();
        // The rule link starts a page whose url extra ends in invite.html.
        assertTrue(started(ac).getStringExtra("url").endsWith("invite.html"));
    }
}
