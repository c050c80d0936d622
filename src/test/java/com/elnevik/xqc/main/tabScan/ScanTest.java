/*
 * Drives the Scan tab of MainActivity_ under Robolectric against the test server held by
 * AppTestBase. Each test opens the tab and gives a pile number, either as a synthetic QR camera
 * frame or through the typed-input view. It then reads the bills, stations and account JSON in
 * server.store to check what the app sent and how it billed. Helpers find the camera, input,
 * charging and overlay views by id, move the main looper's clock so the app's polling and
 * countdown run, and collect the activities the app starts. logIn runs before every test, so each
 * test starts signed in, with no saved charge limit and an empty bill list.
 */
package com.elnevik.xqc.main.tabScan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.TabMy.ModuleOrder.Activity.OrderListAc;
import com.elnevik.xqc.main.MainActivity_;
import com.elnevik.xqc.main.tabMine.bean.EventPaid;
import com.elnevik.xqc.main.tabScan.activity.ChargeSetAc_;
import com.elnevik.xqc.main.tabScan.activity.OrderAc_;
import com.elnevik.xqc.main.tabScan.util.CameraPreview;
import com.elnevik.xqc.util.dataSave.ChargeSetSF;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class ScanTest extends AppTestBase {
    /**
     * Set by openScanTab or by a test that builds the activity itself; the view helpers below read
     * from it, so they must not run before one of those.
     */
    private MainActivity_ main;
    /**
     * Filled by onPaid only while a test has registered this instance on the default EventBus; the
     * first test waits on it to see that paying posted an EventPaid.
     */
    private final List<EventPaid> paid = new ArrayList<>();

    @Subscribe
    public void onPaid(EventPaid event) {
        paid.add(event);
    }

    @Before
    public void logIn() {
        signIn();
        // Saved charge limits outlast a test, so they are cleared here; otherwise a limit saved by
        // one test would be sent as the chargeType of the next.
        ChargeSetSF.getInstance().clear();
        // no bill waits for payment unless a test adds one
        server.store.add("bills", new JsonArray());
    }

    /**
     * Gson returns the server's own array, so objects taken from it show later server updates, and
     * waits on a bill's payState can succeed without fetching the bill again.
     */
    private JsonArray bills() {
        return server.store.getAsJsonArray("bills");
    }

    private View scan() {
        return main.findViewById(R.id.view_camera);
    }

    private View input() {
        return main.findViewById(R.id.view_input);
    }

    private View charging() {
        return main.findViewById(R.id.view_charging);
    }

    private View overlay() {
        return main.findViewById(R.id.view_loading_start_charge);
    }

    /** Opens the Scan tab and waits for its start-up chain to hand over to the camera. */
    private void openScanTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tl_tab)).getTabAt(1).select();
        // The wait needs both the wallet line showing the 100.0 balance and a CameraPreview in the
        // camera frame, so no test scans before the preview exists.
        waitFor(() -> text(main.getWindow().getDecorView(), R.id.tv_wallet_msg).contains("100.0") && preview() != null);
    }

    private CameraPreview preview() {
        ViewGroup frame = scan().findViewById(R.id.fl_sm);
        // Only the last child of fl_sm counts, and only when it is a CameraPreview; anything else
        // gives null, which keeps openScanTab waiting.
        return frame.getChildCount() > 0 && frame.getChildAt(frame.getChildCount() - 1) instanceof CameraPreview
                ? (CameraPreview) frame.getChildAt(frame.getChildCount() - 1) : null;
    }

    /** The camera shows a QR code holding the text: one preview frame of it, in Y800. */
    private void showQrCode(String content) throws Exception {
        CameraPreview preview = preview();
        // The preview's Camera is read from its private camera field, because the frame has to be
        // fed through that camera's shadow.
        java.lang.reflect.Field f = CameraPreview.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(preview);
        // The surface gets a 480 by 640 size before the preview size is read; the frame below is
        // sized from the camera's preview size, not from these numbers.
        preview.surfaceChanged(preview.getHolder(), 0, 480, 640);
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix qr = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size.width, size.height);
        // Y800 needs width times height luminance bytes, and the extra half is the chroma space of
        // a 4:2:0 buffer, left at zero; for 640 by 480 that is 307200 luminance bytes in a
        // 460800-byte frame.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Dark modules become luminance 0 and light ones 255, row by row, so pixel (x, y)
                // lands at index y times width plus x.
                frame[y * size.width + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        // Hands the frame to the preview callback the app registered, as if the camera had
        // delivered it.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private void typePileNumber(String number) {
        // Switches from the camera view to the typed-input view before et_code is filled and
        // submitted.
        scan().findViewById(R.id.tv_to_input).performClick();
        ((EditText) input().findViewById(R.id.et_code)).setText(number);
        input().findViewById(R.id.bt_submit).performClick();
    }

    /** Lets the clock of the app run on, as the polling and the countdown see it. */
    private static void elapse(int seconds) {
        // idleFor moves the main looper's clock forward and runs every message due by then, so
        // delayed posts such as poll steps and countdown steps fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** As elapse, inside a wait: the polling goes on while the test waits for its result. */
    private static boolean elapsed(int seconds) {
        elapse(seconds);
        // It always returns true, so in a condition joined with && it only moves the clock, and
        // the part after it decides the wait.
        return true;
    }

    private void answerOverlay(int buttonId) {
        overlay().findViewById(buttonId).performClick();
    }

    private Intent started() throws Exception {
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent off the queue; intents without a component are
        // dropped and polling goes on, so only an explicit start is returned.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void aScannedCodeChargesWithGrowingReadingsThenStopAndPayByWallet() throws Exception {
        // The test registers before the tab opens, so no EventPaid can be missed.
        EventBus.getDefault().register(this);
        // By the rate the limit test states (speed 3600 is an hour of charging per second), speed
        // 60 is one minute per second, slow enough to watch the readings grow.
        server.speed = 60;
        openScanTab();
        showQrCode("100101");
        waitFor(() -> charging().getVisibility() == View.VISIBLE);
        assertEquals(1, bills().size());
        // no limit saved: none is sent
        assertEquals(-1, bills().get(0).getAsJsonObject().get("chargeType").getAsInt());
        assertEquals("0", server.store.getAsJsonArray("stations").get(0).getAsJsonObject().getAsJsonArray("piles")
                .get(0).getAsJsonObject().getAsJsonObject("pileStatusDict").get("id").getAsString());
        String first = text(charging(), R.id.tv_already_power);
        // Readings grow with real time, so some real time passes before readings are compared with
        // the first one.
        Thread.sleep(1200);
        // Each attempt moves the app clock one second so the charging view polls again, until
        // tv_already_power exceeds the first reading.
        waitFor(() -> elapsed(1) && Double.parseDouble(text(charging(), R.id.tv_already_power)) > Double.parseDouble(first));
        // the live bill's detail gives its readings so far
        OrderAc_ live = Robolectric.buildActivity(OrderAc_.class, new Intent().putExtra("order_id", bills().get(0).getAsJsonObject().get("billPayNo").getAsString())).setup().get();
        // The leading 0 keeps an empty total parseable: empty text gives 0 and the wait goes on,
        // while 1.2 becomes 01.2 and parses as 1.2.
        waitFor(() -> Double.parseDouble("0" + text(live.getWindow().getDecorView(), R.id.tv_total_money)) > 0);

        // Stopping starts OrderAc_ and returns the tab to the camera view; the stopped bill then
        // has payState 2, the unpaid state that the unpaid bills of later tests also carry.
        charging().findViewById(R.id.bt_submit).performClick();
        Intent order = started();
        assertEquals(OrderAc_.class.getName(), order.getComponent().getClassName());
        waitFor(() -> scan().getVisibility() == View.VISIBLE);
        JsonObject bill = bills().get(0).getAsJsonObject();
        assertEquals("2", bill.get("payState").getAsString());

        OrderAc_ orderAc = Robolectric.buildActivity(OrderAc_.class, order).setup().get();
        // The total must match the bill's amount as String.valueOf prints a double, so an amount
        // of 12 shows as 12.0.
        waitFor(() -> text(orderAc.getWindow().getDecorView(), R.id.tv_total_money).equals(String.valueOf(bill.get("amount").getAsDouble())));
        assertEquals(2, ((ViewGroup) orderAc.findViewById(R.id.ll_cost_content)).getChildCount());
        // Paying this bill must move payState to 3 and post an EventPaid, and the balance must
        // fall from 100.0 by the amount, to within 0.011.
        orderAc.findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "3".equals(bill.get("payState").getAsString()) && !paid.isEmpty());
        assertEquals(100.0 - bill.get("amount").getAsDouble(), account().get("balance").getAsDouble(), 0.011);
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aTypedPileNumberLosesItsSpacesAndChargesAtTheTimeOfUsePrices() throws Exception {
        // At speed 3600 one real second is an hour of charging, so even a short session puts
        // energy into the band of the start hour.
        server.speed = 3600;
        openScanTab();
        typePileNumber("1003 01");
        // The space is stripped as the number is typed: et_code holds 100301, and that is the
        // qrCode the bill records.
        assertEquals("100301", text(input(), R.id.et_code));
        waitFor(() -> charging().getVisibility() == View.VISIBLE);
        JsonObject bill = bills().get(0).getAsJsonObject();
        assertEquals("100301", bill.get("qrCode").getAsString());
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.setTimeInMillis(bill.get("startTime").getAsLong());
        // The start hour comes from the bill's startTime in milliseconds, read in the default time
        // zone.
        int hour = start.get(java.util.Calendar.HOUR_OF_DAY);
        Thread.sleep(1000);
        charging().findViewById(R.id.bt_submit).performClick();
        OrderAc_ orderAc = Robolectric.buildActivity(OrderAc_.class, started()).setup().get();
        ViewGroup costs = orderAc.findViewById(R.id.ll_cost_content);
        // Four cost rows are expected, one for each price band.
        waitFor(() -> costs.getChildCount() == 4);
        assertEquals("1.5元/度，服务费0.8元/度", text(costs.getChildAt(0), R.id.tv_data0));
        // the energy of the hour it started in is billed in that hour's band, each band at its prices
        double amount = 0;
        for (int i = 0; i < 4; i++) {
            JsonObject band = bill.getAsJsonArray("priceBands").get(i).getAsJsonObject();
            double energy = bill.get("powerZxyg" + (i + 1)).getAsDouble();
            // A band whose hours include the start hour must have energy, while other bands may
            // have none; for a session started at 14 o'clock, the band that lists 14 needs
            // powerZxyg above 0.
            assertTrue(energy > 0 || !band.getAsJsonArray("hours").contains(new com.google.gson.JsonPrimitive(hour)));
            // Each band's energy is priced at its electricity price plus its service price; for
            // example, 2 units at 1.5 and 0.8 add 4.6. The sum must match the bill's amount to
            // within 0.05.
            amount += energy * (band.get("elecPrice").getAsDouble() + band.get("servicePrice").getAsDouble());
        }
        assertEquals(bill.get("amount").getAsDouble(), amount, 0.05);
    }

    @Test
    public void chargeLimitsAreCheckedRememberedSentAndEndTheSession() throws Exception {
        server.speed = 3600;
        openScanTab();
        input().findViewById(R.id.bt_charge_set).performClick();
        scan().findViewById(R.id.tv_to_input).performClick();
        input().findViewById(R.id.bt_charge_set).performClick();
        // The intent that started() returns is used to build ChargeSetAc_.
        Intent set = started();
        ChargeSetAc_ ac = Robolectric.buildActivity(ChargeSetAc_.class, set).setup().get();
        ac.findViewById(R.id.cb_money).performClick();
        ((EditText) ac.findViewById(R.id.et_input_money)).setText("0");
        ac.findViewById(R.id.bt_submit).performClick();
        // A money limit of 0 is refused, so the activity stays open.
        assertFalse(ac.isFinishing());
        ((EditText) ac.findViewById(R.id.et_input_money)).setText("2");
        ((android.widget.CheckBox) ac.findViewById(R.id.cb_jzsz)).setChecked(true);
        ac.findViewById(R.id.bt_submit).performClick();
        // With 2 entered and cb_jzsz checked the activity closes, and type 3 with value 2 is
        // saved; the next bill sends these as chargeType and limit.
        assertTrue(ac.isFinishing());
        assertEquals(3, ChargeSetSF.getInstance().getType());
        assertEquals("2", ChargeSetSF.getInstance().getValue());

        typePileNumber("100101");
        waitFor(() -> bills().size() == 1);
        JsonObject bill = bills().get(0).getAsJsonObject();
        assertEquals(3, bill.get("chargeType").getAsInt());
        assertEquals(2.0, bill.get("limit").getAsDouble(), 0);
        // an hour of charging a second: the next reading finds the limit reached
        Thread.sleep(1000);
        android.app.Dialog[] finished = new android.app.Dialog[1];
        // Each second of app time lets the app poll; the wait keeps the DialogUtil whose tv_msg
        // holds the completion text, so its button can be pressed afterwards.
        waitFor(() -> elapsed(1) && (finished[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.elnevik.xqc.util.view.DialogUtil
                && text(d.getWindow().getDecorView(), R.id.tv_msg).contains("充电已完成")).findFirst().orElse(null)) != null);
        assertEquals(2.0, bill.get("amount").getAsDouble(), 0.01);
        finished[0].findViewById(R.id.tv_right).performClick();
        assertEquals(OrderAc_.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void cancelWhenThePileDoesNotStartWithinTheCountdown() throws Exception {
        // The server's pile would need 600 seconds to start.
        server.startSeconds = 600;
        openScanTab();
        typePileNumber("100101");
        waitFor(() -> bills().size() == 1 && overlay().getVisibility() == View.VISIBLE);
        // At most 21 steps of 3 seconds, 63 seconds of app time, stopping early once the server
        // has dropped the bill; the short sleeps let requests be answered between steps.
        for (int i = 0; i < 21 && bills().size() > 0; i++) {
            elapse(3);
            Thread.sleep(50);
        }
        waitFor(() -> bills().size() == 0);
        // After the cancel the overlay shows tv_right, and pressing it hides the overlay.
        assertEquals(View.VISIBLE, overlay().findViewById(R.id.tv_right).getVisibility());
        answerOverlay(R.id.tv_right);
        assertEquals(View.GONE, overlay().getVisibility());
    }

    @Test
    public void anUnpaidBillOpensItsOrderAndBlocksANewStart() throws Exception {
        JsonObject unpaid = new com.google.gson.JsonParser().parse("{billPayId:9,billPayNo:'B9',consId:'1001',qrCode:'100103',pileNo:'100103',"
                + "stationId:'1001',stationName:'东城快充站',startTime:'1765785600000',endTime:'1765789200000',amount:12.0,payState:'2',"
                + "chargePower:'6.67',elecFee:'6.67',serviceFee:'5.33',elecPrice:1.0,servicePrice:0.8}").getAsJsonObject();
        // The unpaid bill is stored before MainActivity_ is built, so the start-up prompt finds
        // it.
        bills().add(unpaid);
        main = Robolectric.buildActivity(MainActivity_.class).setup().get();
        // the start prompt of MainActivity offers the order
        android.app.Dialog[] prompt = new android.app.Dialog[1];
        waitFor(() -> (prompt[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.elnevik.xqc.main.tabNearby.dialog.DialogForUnPayOrder).findFirst().orElse(null)) != null);
        assertTrue(text(prompt[0].getWindow().getDecorView(), R.id.tv_wallet).endsWith("100.0元"));
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.tl_tab)).getTabAt(1).select();
        Intent order = started();
        assertEquals(OrderAc_.class.getName(), order.getComponent().getClassName());
        assertEquals("B9", order.getStringExtra("order_id"));
        // A new start is refused while the bill is unpaid: the overlay's right button offers
        // payment and leads to OrderListAc.
        typePileNumber("100101");
        waitFor(() -> overlay().findViewById(R.id.tv_right).getVisibility() == View.VISIBLE
                && "去支付".equals(text(overlay(), R.id.tv_right)));
        answerOverlay(R.id.tv_right);
        assertEquals(OrderListAc.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void serverRefusalsShowTheirStages() throws Exception {
        openScanTab();
        // a pile in use
        typePileNumber("100103");
        // Pile 100103 is refused as in use; tv_right is the only answer, and it dismisses the
        // overlay before the next attempt.
        waitFor(() -> "该充电枪正在使用中".equals(text(overlay(), R.id.tv_msg)));
        assertEquals("知道了", text(overlay(), R.id.tv_right));
        answerOverlay(R.id.tv_right);
        // no such pile
        ((EditText) input().findViewById(R.id.et_code)).setText("999999");
        // The code is set and submitted on the input view directly, without pressing tv_to_input
        // again.
        input().findViewById(R.id.bt_submit).performClick();
        // Only the start of this message is checked.
        waitFor(() -> text(overlay(), R.id.tv_msg).startsWith("未找到该充电桩"));
        answerOverlay(R.id.tv_right);
        // an empty wallet
        account().addProperty("balance", 0.0);
        ((EditText) input().findViewById(R.id.et_code)).setText("100101");
        input().findViewById(R.id.bt_submit).performClick();
        waitFor(() -> "您的余额不足，请充值后再充电。".equals(text(overlay(), R.id.tv_msg)));
        // The balance check refuses the start before any bill is created.
        assertEquals(0, bills().size());
    }

    @Test
    public void aMoneyLimitAboveTheBalanceCanStartOnTheBalance() throws Exception {
        // A saved money limit of 500 with type 3, above the 100.0 balance, is in place before the
        // tab opens.
        ChargeSetSF.getInstance().setIsSaveSetting(true);
        ChargeSetSF.getInstance().saveType(3);
        ChargeSetSF.getInstance().saveValue("500");
        openScanTab();
        typePileNumber("100101");
        // The overlay offers tv_left to go on, and no bill exists until it is pressed.
        waitFor(() -> "继续充电".equals(text(overlay(), R.id.tv_left)) && overlay().findViewById(R.id.tv_left).getVisibility() == View.VISIBLE);
        assertEquals(0, bills().size());
        answerOverlay(R.id.tv_left);
        waitFor(() -> charging().getVisibility() == View.VISIBLE);
        // The bill's limit is cut down to the 100.0 balance.
        assertEquals(100.0, bills().get(0).getAsJsonObject().get("limit").getAsDouble(), 0);
        // held to the balance, the session ends at it, so the wallet can pay it
        server.speed = 3600;
        Thread.sleep(1000);
        // The wait ends once the stopped bill has payState 2; its amount must then be exactly
        // 100.0.
        waitFor(() -> elapsed(1) && "2".equals(bills().get(0).getAsJsonObject().get("payState").getAsString()));
        assertEquals(100.0, bills().get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
    }

    @Test
    public void orderPaidByAlipayStaysUnpaidWhenThePaymentServiceSaysSo() throws Exception {
        account().addProperty("userType", "1");
        bills().add(new com.google.gson.JsonParser().parse("{billPayId:9,billPayNo:'B9',consId:'1001',qrCode:'100103',pileNo:'100103',"
                + "stationId:'1001',stationName:'东城快充站',startTime:'1765785600000',endTime:'1765789200000',amount:12.0,payState:'2',"
                + "chargePower:'6.67',elecFee:'6.67',serviceFee:'5.33',elecPrice:1.0,servicePrice:0.8}").getAsJsonObject());
        OrderAc_ ac = Robolectric.buildActivity(OrderAc_.class, new Intent().putExtra("order_id", "B9")).setup().get();
        waitFor(() -> "12.0".equals(text(ac.getWindow().getDecorView(), R.id.tv_total_money)));
        // a coupon chip takes its money off
        waitFor(() -> ((ViewGroup) ac.findViewById(R.id.ll_benefit)).getChildCount() > 0);
        ac.findViewById(R.id.bt_submit).performClick();
        // Pay opens DialogForPay, where tv_zfb chooses Alipay.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.elnevik.xqc.util.pay.DialogForPay);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zfb).performClick();
        waitFor(() -> server.store.getAsJsonArray("payments").size() == 1);
        // The pause lets work posted from other threads reach the main looper, and idle() then
        // runs it, so the checks see the app's final state: the bill stays at payState 2 and the
        // wallet keeps 100.0.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", bills().get(0).getAsJsonObject().get("payState").getAsString());
        assertEquals(100.0, account().get("balance").getAsDouble(), 0);
    }
}
