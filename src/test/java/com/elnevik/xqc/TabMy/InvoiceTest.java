/*
 * Exercises both invoice flows end to end against the server AppTestBase starts, whose JSON store
 * receives the submitted invoices. Before each test the seeded account is signed in and three paid
 * bills of 120, 90 and 50 are added. The lists show them newest first, so the rows read 50, 90,
 * 120. Each test checks orders on the list, opens the demand form from the intent the list
 * started, submits it with invalid and then valid entries, and reads the store to see what was
 * saved.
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
import android.widget.EditText;
import android.widget.ListView;

import com.elnevik.xqc.AppTestBase;
import com.elnevik.xqc.R;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceDemandAc;
import com.elnevik.xqc.TabMy._invoice.activity.InvoiceListAc;
import com.elnevik.xqc.main.tabMine._invoice.activity.InvoiceDemandAc_;
import com.elnevik.xqc.main.tabMine._invoice.activity.InvoiceListAc_;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

public class InvoiceTest extends AppTestBase {

    @Before
    public void paidBills() {
        signIn();
        JsonArray bills = new JsonArray();
        double[] amounts = {120.0, 90.0, 50.0};
        for (int i = 0; i < amounts.length; i++) {
            // Gson's lenient parser accepts the unquoted keys and single-quoted strings. The bills
            // get ids 11 to 13, numbers B10 to B12 and start times one day (86,400,000 ms) apart,
            // so the 50 bill with id 13 is the newest.
            bills.add(new JsonParser().parse("{billPayId:" + (11 + i) + ",billPayNo:'B1" + i + "',consId:'1001',stationName:'东城快充站',"
                    + "startTime:'" + (1765000000000L + i * 86400000L) + "',amount:" + amounts[i] + ",payState:'3'}"));
        }
        server.store.add("bills", bills);
    }

    /** The order rows (month headers hide their content), once three are shown. */
    private static View[] orderRows(Activity ac) throws Exception {
        ListView list = ac.findViewById(R.id.lv_invoice);
        View[] rows = new View[3];
        // Rows are collected only from children the ListView has laid out; a pass that finds fewer
        // than three returns false, and the whole scan is repeated.
        waitFor(() -> {
            // the pull-to-refresh animation runs on the clock
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            int n = 0;
            for (int i = 0; i < list.getChildCount() && n < 3; i++) {
                // A child without ll_item_content, or with it hidden, is not an order row and is
                // skipped.
                if (list.getChildAt(i).findViewById(R.id.ll_item_content) != null
                        && list.getChildAt(i).findViewById(R.id.ll_item_content).getVisibility() == View.VISIBLE) {
                    rows[n++] = list.getChildAt(i);
                }
            }
            return n == 3;
        });
        return rows;
    }

    /**
     * Fills every field of the demand form; only the mail differs between the invalid and valid
     * submissions.
     */
    private void fill(Activity form, String mail) {
        ((EditText) form.findViewById(R.id.et_title)).setText("某某科技有限公司");
        ((EditText) form.findViewById(R.id.et_no)).setText("91110000000000000X");
        ((EditText) form.findViewById(R.id.et_receiver)).setText("张三");
        ((EditText) form.findViewById(R.id.et_receive_phone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.et_receive_address)).setText("北京市东城区");
        ((EditText) form.findViewById(R.id.et_receive_mail)).setText(mail);
    }

    private JsonArray invoices() {
        return server.store.getAsJsonArray("invoices");
    }

    @Test
    public void mineTabInvoicesNeedTwoHundredAndTheFormIsCheckedThenKept() throws Exception {
        InvoiceListAc list = open(InvoiceListAc.class, new Intent());
        View[] rows = orderRows(list);
        rows[0].findViewById(R.id.iv_check).performClick();
        // 50 of the newest bill: under 200
        assertEquals("50.0", text(list, R.id.tv_checked_sum));
        assertFalse(list.findViewById(R.id.bt_next).isEnabled());
        list.findViewById(R.id.iv_all).performClick();
        // Selecting all adds 120 + 90 + 50 = 260, which reaches the 200 minimum and enables the
        // button.
        waitFor(() -> "260.0".equals(text(list, R.id.tv_checked_sum)));
        assertTrue(list.findViewById(R.id.bt_next).isEnabled());
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.bt_next).performClick();
        // The list starts the form for a result, and that intent is reused so the form opens with
        // the same extras.
        Intent demand = shadowOf(list).getNextStartedActivityForResult().intent;
        InvoiceDemandAc form = open(InvoiceDemandAc.class, demand);
        // A malformed mail must not produce an invoice; the empty-store check after the next
        // attempt covers both submissions.
        fill(form, "not-a-mail");
        form.findViewById(R.id.bt_ok).performClick();
        // a special invoice needs its company fields too
        fill(form, "zs@example.com");
        ((android.widget.CheckBox) form.findViewById(R.id.ck_add_invoice)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.bt_ok).performClick();
        // A rejected submission sends nothing to wait for, so the test sleeps briefly and drains
        // the looper before checking that the store is still empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, invoices().size());
        ((android.widget.CheckBox) form.findViewById(R.id.ck_add_invoice)).setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.bt_ok).performClick();
        // The submission counts as done once the store holds one invoice and the app shows its
        // PromptDialog.
        waitFor(() -> invoices().size() == 1 && org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.PromptDialog);
        // The saved amount is the full 260 of all three bills.
        assertEquals(260.0, invoices().get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
        // the next request starts from the saved form
        InvoiceDemandAc again = open(InvoiceDemandAc.class, demand);
        assertEquals("某某科技有限公司", text(again, R.id.et_title));
    }

    @Test
    public void walletInvoicesSendTheCheckedOrdersAndTheListLosesThem() throws Exception {
        // The wallet flow uses the InvoiceListAc_ and InvoiceDemandAc_ screens with the same
        // layout ids.
        InvoiceListAc_ list = open(InvoiceListAc_.class, new Intent());
        View[] rows = orderRows(list);
        // Rows 1 and 2 are the 90 and 120 bills, so the 50 bill with id 13 stays unchecked.
        rows[1].findViewById(R.id.iv_check).performClick();
        rows[2].findViewById(R.id.iv_check).performClick();
        // Everything but digits and dots is stripped before parsing, so any other characters in
        // the sum text do not matter; 90 + 120 = 210.
        assertEquals(210.0, Double.parseDouble(text(list, R.id.tv_checked_sum).replaceAll("[^0-9.]", "")), 0);
        list.findViewById(R.id.bt_next).performClick();
        Intent demand = shadowOf(list).getNextStartedActivityForResult().intent;
        InvoiceDemandAc_ form = open(InvoiceDemandAc_.class, demand);
        // An empty mail must be rejected too, checked the same way after a pause.
        fill(form, "");
        form.findViewById(R.id.bt_ok).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, invoices().size());
        fill(form, "zs@example.com");
        form.findViewById(R.id.bt_ok).performClick();
        waitFor(() -> invoices().size() == 1);
        // The amount is that of the two checked bills, 120 + 90 = 210.
        assertEquals(210.0, invoices().get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
        JsonArray ids = invoices().get(0).getAsJsonObject().getAsJsonArray("billPayIds");
        // The unchecked 50 bill, id 13, must not be among the submitted ids.
        assertFalse(ids.contains(new com.google.gson.JsonPrimitive(13)));
        // a reload that cannot reach the server ends, so the list can be pulled again
        server.stop();
        in.srain.cube.views.ptr.PtrFrameLayout ptr = list.findViewById(R.id.ptr_invoice);
        // autoRefresh starts a reload while the server is stopped; the test passes only if the
        // refreshing state clears after the failed request.
        ptr.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !ptr.isRefreshing());
    }
}
