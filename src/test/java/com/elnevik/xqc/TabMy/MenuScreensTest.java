/*
 * Opens, for a signed-in account, screens that have no tile of their own, and checks each against
 * data placed in the test server store. Each test first edits the account JSON or the store, then
 * opens the activity with an empty intent. It then waits for the asynchronous load to reach the
 * views, and finally clicks a link and reads the class of the intent that was started.
 */
package com.elnevik.xqc.TabMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.TabMy.ModuleInviteForGift.Activity.InviteCodeAc;
import com.elnevik.xqc.TabMy.ModuleLandeRen.Activity.OnlineLandeRenStatusAc;
import com.elnevik.xqc.TabMy.ModuleValleRa.Activity.MyConsLevelAc;
import com.elnevik.xqc.TabPromotion.Activity.PromotionAc;
import com.elnevik.xqc.main.tabMine._integral.activity.IntegralAc_;
import com.elnevik.xqc.main.tabMine._landeRen.activity.LandeRenAc_;
import com.elnevik.xqc.main.tabMine.activity.InsuranceAc_;
import com.elnevik.xqc.main.tabMine.activity.ShareAc_;
import com.elnevik.xqc.main.tabMine.activity.WebViewAc_;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import cn.sharesdk.onekeyshare.OnekeyShare;

/** The screens MenuClickListener names that no tile carries, started directly as the host would. */
public class MenuScreensTest extends AppTestBase {

    /**
     * Runs before every test, so each screen here finds an account to load from.
     */
    @Before
    public void logIn() {
        signIn();
    }

    @Test
    public void levelShowsTheGradeOfThePointsAndLinksThePointRules() throws Exception {
        // 800 points falls in the silver grade, while the grade list checked below puts gold at
        // 2000.
        account().addProperty("points", 800);
        MyConsLevelAc ac = open(MyConsLevelAc.class, new Intent());
        // The grade name is polled because it only appears once the screen's request has answered;
        // the other views are read after it.
        waitFor(() -> "银卡会员".equals(text(ac, R.id.tv_grade_name)));
        assertEquals("800", text(ac, R.id.tv_grade_point));
        assertTrue(text(ac, R.id.tv_grade_list).contains("金卡会员  2000"));
        ac.findViewById(R.id.tv_point_rule).performClick();
        // The point-rules link leads to the points screen.
        assertEquals(IntegralAc_.class.getName(), started(ac).getComponent().getClassName());
    }

    @Test
    public void onlineCarStatusShowsTheAuthenticatedCarAndLeadsToAuthentication() throws Exception {
        // An account vehicle whose brand and model descriptions the status screen joins with one
        // space, as the assertion on tv_car_brand shows.
        account().add("vehicle", new JsonParser().parse("{licensePlate:'京A12345',brandDict:{id:'2',desc:'特斯拉'},modelDict:{id:'21',desc:'Model 3'},"
                + "authStatus:1,authDesc:'认证中',vehicleId:1}"));
        OnlineLandeRenStatusAc ac = open(OnlineLandeRenStatusAc.class, new Intent());
        waitFor(() -> "京A12345".equals(text(ac, R.id.tv_license_plate)));
        assertEquals("特斯拉 Model 3", text(ac, R.id.tv_car_brand));
        assertEquals("认证中", text(ac, R.id.tv_auth_status));
        ac.findViewById(R.id.tv_to_auth).performClick();
        assertEquals(LandeRenAc_.class.getName(), started(ac).getComponent().getClassName());
    }

    @Test
    public void promotionsListTheCouponsAndFilterByStation() throws Exception {
        // A second coupon, bound to station 1002, joins the one the account already holds, so the
        // unfiltered list should reach two rows.
        account().getAsJsonArray("coupons").add(new JsonParser().parse("{cCouponId:'C2',couponId:'2',money:8,stationId:'1002',used:false,"
                + "startTime:1767196800000,endTime:1830268800000,useDesc:'',minBillAmount:0,deductRangeDict:{id:'1',desc:'服务费'}}"));
        PromotionAc ac = open(PromotionAc.class, new Intent());
        ListView coupons = ac.findViewById(R.id.lv_promotion);
        waitFor(() -> {
            // Advancing the main looper clock between polls lets posted list updates run; without
            // it the count could stay stale.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return coupons.getAdapter().getCount() == 2;
        });
        ListView stations = ac.findViewById(R.id.lv_promotion_station);
        waitFor(() -> stations.getAdapter().getCount() == 3);
        // only station 1001: the coupon of 1002 leaves, the one good everywhere stays
        ac.findViewById(R.id.tv_promotion_filter).performClick();
        // The filter view is tapped once to open the station list and once more after row 0 is
        // picked. The coupon count then drops from 2 to 1.
        stations.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ac.findViewById(R.id.tv_promotion_filter).performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return coupons.getAdapter().getCount() == 1;
        });
    }

    @Test
    public void anInvitationCodeOfAnotherAccountGivesBothACoupon() throws Exception {
        // A deep copy, so the id, phone and code changed below leave the signed-in account
        // untouched. Its emptied coupons make its count start at 0.
        JsonObject other = account().deepCopy();
        other.addProperty("consId", "1002");
        other.addProperty("phoneNo", "13900000002");
        other.addProperty("invitationCode", "ABC123");
        other.add("coupons", new com.google.gson.JsonArray());
        server.store.getAsJsonArray("accounts").add(other);
        InviteCodeAc ac = open(InviteCodeAc.class, new Intent());
        ((EditText) ac.findViewById(R.id.et_invite_code)).setText("NOPE00");
        ac.findViewById(R.id.bt_invite_submit).performClick();
        // Nothing visible should happen for an unknown code, so a fixed sleep lets the request
        // answer and idle runs its callback before checking.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Still one coupon and no result dialog: an unmatched code grants nothing.
        assertEquals(1, account().getAsJsonArray("coupons").size());
        assertTrue(!ac.resultDialog.isShowing());
        ((EditText) ac.findViewById(R.id.et_invite_code)).setText("abc123");
        ac.findViewById(R.id.bt_invite_submit).performClick();
        waitFor(() -> ac.resultDialog.isShowing());
        // The signed-in account goes from 1 to 2 coupons and the inviting account from 0 to 1.
        assertEquals(2, account().getAsJsonArray("coupons").size());
        assertEquals(1, other.getAsJsonArray("coupons").size());
    }

    @Test
    public void shareHandsTheAppOnAndInsuranceOpensItsProductPage() throws Exception {
        ShareAc_ share = open(ShareAc_.class, new Intent());
        // Cleared first, so a non-null value afterwards can only come from this click.
        OnekeyShare.lastShown = null;
        share.findViewById(R.id.bt_share).performClick();
        assertTrue(OnekeyShare.lastShown != null);
        InsuranceAc_ insurance = open(InsuranceAc_.class, new Intent());
        insurance.findViewById(R.id.ll_zhaqb).performClick();
        Intent page = started(insurance);
        assertEquals(WebViewAc_.class.getName(), page.getComponent().getClassName());
        // The insurance row opens the web page screen with this title as its extra.
        assertEquals("账户安全宝", page.getStringExtra("title"));
    }
}
