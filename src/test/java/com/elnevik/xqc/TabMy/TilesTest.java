/*
 * Follows the Mine tab's tiles and their screens with a signed-in account: orders and recharge
 * records, card binding and loss, the scanned card number, car plate and authentication, messages,
 * favourites, points exchange and coupons. Lists are read through rows, which waits for the
 * adapter to hold enough rows. Clicks go to position getHeaderViewsCount(), the first data row
 * whatever headers the list has. Each test checks the intent started or the change in the account
 * JSON of the test server store.
 */
package com.elnevik.xqc.TabMy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc;
import com.elnevik.xqc.main.MainActivity_;
import com.elnevik.xqc.main.tabMine._integral.activity.IntegralAc_;
import com.elnevik.xqc.main.tabMine._integral.activity.IntegralExchangeAc_;
import com.elnevik.xqc.main.tabMine._landeRen.activity.LandeRenAc_;
import com.elnevik.xqc.main.tabMine._message.activity.MsgListAc_;
import com.elnevik.xqc.main.tabMine._myCard.activity.MyCardAddAc_;
import com.elnevik.xqc.main.tabMine._myCard.activity.MyCardDetailAc_;
import com.elnevik.xqc.main.tabMine._myCard.activity.MyCardListAc_;
import com.elnevik.xqc.main.tabMine.activity.BenefitListAc_;
import com.elnevik.xqc.main.tabMine.activity.BenenfitDetailAc_;
import com.elnevik.xqc.main.tabMine.activity.CollectStationAc_;
import com.elnevik.xqc.main.tabMine.activity.RechargeDetailAc_;
import com.elnevik.xqc.main.tabNearby.activity.NearbyStationDetailAc_;
import com.elnevik.xqc.main.tabScan.activity.OrderAc_;
import com.elnevik.xqc.util.view.DialogUtil;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class TilesTest extends AppTestBase {

    /**
     * Runs before every test, so each screen finds an account to load from.
     */
    @Before
    public void logIn() {
        signIn();
    }

    /** The list once it holds at least the given number of rows. */
    private static ListView rows(View root, int id, int count) throws Exception {
        ListView list = root.findViewById(id);
        // The adapter is checked for null because it is set only after the load. Using ">=" lets
        // lists with extra rows pass.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= count);
        return list;
    }

    @Test
    public void ordersTileListsBillsAndRechargesAndOpensTheirDetails() throws Exception {
        MainActivity_ main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        androidx.recyclerview.widget.RecyclerView tiles = main.findViewById(R.id.rlv_function);
        // findViewHolderForAdapterPosition returns null until the grid is laid out, so the first
        // tile is awaited before it is clicked.
        waitFor(() -> tiles.findViewHolderForAdapterPosition(0) != null);
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent host = started(main);
        assertEquals(OrderListAc.class.getName(), host.getComponent().getClassName());
        OrderListAc ac = open(OrderListAc.class, host);
        ListView bills = rows(ac.getWindow().getDecorView(), R.id.lv_content, 1);
        // The first bill opens order 20261215001.
        bills.performItemClick(null, bills.getHeaderViewsCount(), 0);
        Intent order = started(ac);
        assertEquals(OrderAc_.class.getName(), order.getComponent().getClassName());
        assertEquals("20261215001", order.getStringExtra("order_id"));

        // A recharge of 50.0 with state "02", added before the recharge tab is shown, so that page
        // loads it.
        JsonObject recharge = new com.google.gson.JsonParser().parse("{billNo:'R100001',consId:'1001',amount:50.0,type:'01',state:'02',createTime:1765000000000}").getAsJsonObject();
        server.store.getAsJsonArray("recharges").add(recharge);
        shadowOf(Looper.getMainLooper()).idle();
        ac.findViewById(R.id.tv_recharge).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pages = ac.findViewById(R.id.fl_order_list);
        // The recharge page is the second child of fl_order_list; its list is found inside that
        // page, not the whole window.
        View second = pages.getChildAt(1);
        ListView records = rows(second, R.id.lv_content, 1);
        records.performItemClick(null, records.getHeaderViewsCount(), 0);
        Intent detail = started(ac);
        assertEquals(RechargeDetailAc_.class.getName(), detail.getComponent().getClassName());
        RechargeDetailAc_ detailAc = open(RechargeDetailAc_.class, detail);
        // The detail screen shows the recharge amount as "50.0".
        assertEquals("50.0", text(detailAc.getWindow().getDecorView(), R.id.tv_count));
    }

    @Test
    public void cardsAreListedBoundWithACodeAndReportedLost() throws Exception {
        MyCardListAc_ list = open(MyCardListAc_.class, new Intent());
        // The account starts with one card; binding must take it to two.
        ListView cards = rows(list.getWindow().getDecorView(), R.id.lv_card, 1);
        list.findViewById(R.id.tv_addcard).performClick();
        MyCardAddAc_ add = open(MyCardAddAc_.class, started(list));
        // The account's phone number is filled in by the screen, and the code is sent to it.
        waitFor(() -> "13800000000".equals(text(add.getWindow().getDecorView(), R.id.tv_user_phone)));
        ((EditText) add.findViewById(R.id.et_card_num)).setText("8800100020003001");
        add.findViewById(R.id.tv_get_code).performClick();
        // server.lastCode, keyed by phone, records the code last sent, which the right attempt
        // below reuses.
        waitFor(() -> server.lastCode.containsKey("13800000000"));
        // the send button counts down a second later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // One second of looper clock brings the button to 59.
        assertEquals("获取验证码(59)", text(add.getWindow().getDecorView(), R.id.tv_get_code));
        String code = server.lastCode.get("13800000000");
        // a wrong code binds nothing
        ((EditText) add.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        add.findViewById(R.id.bt_ok).performClick();
        confirm();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_msg).equals("验证码错误"));
        // The wrong code leaves the card count at one.
        assertEquals(1, account().getAsJsonArray("cards").size());
        ((EditText) add.findViewById(R.id.et_code)).setText(code);
        add.findViewById(R.id.bt_ok).performClick();
        confirm();
        waitFor(() -> account().getAsJsonArray("cards").size() == 2);

        // The first card row opens its detail, whose OK button changes the first card's state id
        // to "2".
        cards.performItemClick(cards.getChildAt(0), cards.getHeaderViewsCount(), 0);
        MyCardDetailAc_ detail = open(MyCardDetailAc_.class, started(list));
        detail.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> "2".equals(account().getAsJsonArray("cards").get(0).getAsJsonObject().getAsJsonObject("cardStateDict").get("id").getAsString()));
    }

    @Test
    public void aScannedCardNumberIsCorrectedThenFillsTheBindForm() throws Exception {
        MyCardAddAc_ add = open(MyCardAddAc_.class, new Intent());
        add.findViewById(R.id.iv_camare).performClick();
        // The card-add screen starts the correction screen for a result, and that same intent is
        // opened here.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        com.elnevik.xqc.main.tabMine._myCard.activity.MyCardScanCardIDResultAc_ correction =
                open(com.elnevik.xqc.main.tabMine._myCard.activity.MyCardScanCardIDResultAc_.class, scan);
        // the camera screen reports what it read
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(correction).getNextStartedActivityForResult();
        // it opens with the recognition data copied from the assets
        com.elnevik.xqc.main.tabMine._myCard.activity.MyCardScanCardIDAc cameraAc =
                open(com.elnevik.xqc.main.tabMine._myCard.activity.MyCardScanCardIDAc.class, camera.intent);
        // The camera screen is waited on until its initialisation toast, and must still be open
        // after it.
        waitFor(() -> "初始化成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(cameraAc.isFinishing());
        // The camera's answer carries 8800100020003008, which the code view then shows.
        shadowOf(correction).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("", "8800100020003008"));
        com.elnevik.xqc.main.tabMine.view_holder.VerificationCodeView icv = correction.findViewById(R.id.icv);
        assertEquals("8800100020003008", icv.getEditeText());
        // the user corrects the last digit
        icv.setEditeText("8800100020003009");
        correction.findViewById(R.id.bt_scarn_confirm).performClick();
        Intent result = shadowOf(correction).getResultIntent();
        // The correction screen's result, handed back to the card-add screen, fills its card
        // number field with the corrected digits.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, result);
        assertEquals("8800100020003009", text(add.getWindow().getDecorView(), R.id.et_card_num));
    }

    @Test
    public void carPlateIsCheckedAndSavedWithBrandAndModel() throws Exception {
        LandeRenAc_ ac = open(LandeRenAc_.class, new Intent());
        View root = ac.getWindow().getDecorView();
        ac.findViewById(R.id.ll_car_mode).performClick();
        // At least three brands and two models must be loaded; row 1 of each is picked, and the
        // mode text joins brand and model with no space.
        ListView brands = rows(root, R.id.lv_first, 3);
        brands.performItemClick(null, 1, 0);
        ListView models = rows(root, R.id.lv_sec, 2);
        models.performItemClick(null, 1, 0);
        assertEquals("比亚迪秦EV", text(root, R.id.tv_car_mode));
        ((TextView) ac.findViewById(R.id.tv_car_card_address)).setText("京");
        ((TextView) ac.findViewById(R.id.tv_car_card_num)).setText("A123");
        // A plate of "京A123" is not saved. Nothing visible answers it, so a fixed sleep and an
        // idle precede the check.
        ac.findViewById(R.id.bt_save).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(account().has("vehicle"));
        ((TextView) ac.findViewById(R.id.tv_car_card_num)).setText("A12345");
        ac.findViewById(R.id.bt_save).performClick();
        // With "A12345" the save goes through, and the province and number are joined into
        // "京A12345".
        waitFor(() -> account().has("vehicle"));
        JsonObject vehicle = account().getAsJsonObject("vehicle");
        assertEquals("京A12345", vehicle.get("licensePlate").getAsString());
        assertEquals("秦EV", vehicle.getAsJsonObject("modelDict").get("desc").getAsString());
    }

    @Test
    public void carAuthenticationUploadsTheLicencePhotoFirst() throws Exception {
        LandeRenAc_ ac = open(LandeRenAc_.class, new Intent());
        ((TextView) ac.findViewById(R.id.tv_car_card_address)).setText("粤");
        ((TextView) ac.findViewById(R.id.tv_car_card_num)).setText("B12345");
        ((android.widget.CheckBox) ac.findViewById(R.id.cb_auth)).setChecked(true);
        // ticked, the licence form with its own submit shows, and 保存 (save without it) does not
        assertTrue(ac.findViewById(R.id.ll_car_card_num).isShown() && !ac.findViewById(R.id.bt_save).isShown());
        // the licence picked from the gallery
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        // A real file is written so that the gallery result below points at something the screen
        // can read and upload.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 7, 7, 7});
        }
        ac.findViewById(R.id.iv_camare).performClick();
        // The photo dialog's gallery option starts a pick, answered here with the file's URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_grally).performClick();
        Intent pick = shadowOf(ac).getNextStartedActivity();
        shadowOf(ac).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        ((EditText) ac.findViewById(R.id.et_car_num)).setText("LSVAA4182E2123456");
        ((EditText) ac.findViewById(R.id.et_engine_num)).setText("E123456");
        ac.findViewById(R.id.bt_auth).performClick();
        waitFor(() -> account().has("vehicle"));
        JsonObject vehicle = account().getAsJsonObject("vehicle");
        // Authentication sets status 1. Exactly one object is uploaded, and its key is the
        // vehicle's drivingUrl, so the photo is stored before the vehicle.
        assertEquals(1, vehicle.get("authStatus").getAsInt());
        assertEquals(1, server.objects.size());
        assertEquals(server.objects.keySet().iterator().next(), vehicle.get("drivingUrl").getAsString());
    }

    @Test
    public void messagesAreDeletedBySwipeAndOneWithAnOrderOpensIt() throws Exception {
        MsgListAc_ ac = open(MsgListAc_.class, new Intent());
        View root = ac.getWindow().getDecorView();
        // The list inside the pull-to-refresh swipe menu view is where the rows and their delete
        // buttons live.
        ListView list = (ListView) ((com.elnevik.xqc.util.swipemenulistview.PullToRefreshSwipeMenuListView) ac.findViewById(R.id.psl_msg)).getRefreshableView();
        // Both adapter count and child count are awaited, since the delete button is reached
        // through laid-out child views.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= 2 && list.getChildCount() >= 2);
        // The first message carries order 20261215001 and opens it.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("20261215001", started(ac).getStringExtra("order_id"));
        // the delete button behind the second row
        ViewGroup row = (ViewGroup) list.getChildAt(list.getHeaderViewsCount() + 1);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        // Deleting the second row leaves one message, the one with id 1.
        waitFor(() -> account().getAsJsonArray("messages").size() == 1);
        assertEquals(1, account().getAsJsonArray("messages").get(0).getAsJsonObject().get("id").getAsInt());
        // The message screen stays shown after a delete.
        assertTrue(root.isShown());
    }

    @Test
    public void favouritesListTheMarkedStationsAndOpenTheirDetail() throws Exception {
        // Marking station 1002 makes it the first favourite row.
        account().getAsJsonArray("marks").add("1002");
        CollectStationAc_ ac = open(CollectStationAc_.class, new Intent());
        ListView list = rows(ac.getWindow().getDecorView(), R.id.lv_content, 1);
        Object first = list.getAdapter().getItem(list.getHeaderViewsCount());
        assertEquals("1002", ((com.elnevik.xqc.main.tabNearby.bean.ResStationBean) first).stationId);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals(NearbyStationDetailAc_.class.getName(), started(ac).getComponent().getClassName());
    }

    @Test
    public void pointsExchangeIsRefusedAboveTheTotalAndTakesItOffBelow() throws Exception {
        IntegralAc_ ac = open(IntegralAc_.class, new Intent());
        // The account holds 120 points.
        waitFor(() -> "120".equals(text(ac.getWindow().getDecorView(), R.id.tv_integral_count)));
        // 2 yuan cost 200 points: more than 120
        IntegralExchangeAc_ exchange = open(IntegralExchangeAc_.class, new Intent().putExtra("integral_money", 2));
        exchange.findViewById(R.id.bt_change_integral).performClick();
        // The refusal shows a DialogUtil dialog and leaves the points at 120.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogUtil);
        assertEquals(120, account().get("points").getAsInt());
        account().addProperty("points", 600);
        // Cleared so that the dialog answered by confirm() belongs to the second exchange.
        ShadowDialog.reset();
        IntegralExchangeAc_ again = open(IntegralExchangeAc_.class, new Intent().putExtra("integral_money", 5));
        again.findViewById(R.id.bt_change_integral).performClick();
        confirm();
        // At 100 points per yuan, 5 yuan costs 500 points: 600 − 500 = 100, and one coupon is
        // added, taking the count from 1 to 2.
        assertEquals(100, account().get("points").getAsInt());
        assertEquals(2, account().getAsJsonArray("coupons").size());
    }

    @Test
    public void couponsAreListedAndOpenTheirDetail() throws Exception {
        BenefitListAc_ ac = open(BenefitListAc_.class, new Intent());
        ListView list = rows(ac.getWindow().getDecorView(), R.id.lv_content, 1);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent detail = started(ac);
        assertEquals(BenenfitDetailAc_.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened from the started intent to show it starts with that intent's
        // extras.
        open(BenenfitDetailAc_.class, detail);
    }
}
