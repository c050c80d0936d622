/*
 * Stand-in backend (not the real server), invoices: the paid bills not invoiced yet, grouped by
 * month, their sum, and invoice requests of both app stacks (an invoiced bill leaves the list).
 * Registered by StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import stubs.server.StubServer.ApiException;
import stubs.server.StubServer.Req;

/**
 * Lists an account's paid, not-yet-invoiced bills and turns a choice of them into an invoice, with
 * each endpoint registered under both app stacks' paths onto one handler. It reads and writes the
 * server's shared store: its "bills" array, whose payState "3" marks a paid bill (the wallet
 * payment sets it), and its "invoices" array. orders and sum both work from invoiceable(), while
 * ask stamps each chosen bill with the new invoice id, which drops that bill from every later
 * listing.
 */
class Invoices {
    private final StubServer server;
    private final JsonObject store;

    Invoices(StubServer server) {
        this.server = server;
        this.store = server.store;
        server.route("GET /api/invoices/orders", this::orders);
        server.route("GET /api/me/invoice/orders", this::orders);
        server.route("GET /api/invoices/orders/_sum", this::sum);
        server.route("GET /api/me/invoice/orders/all", this::sum);
        server.route("POST /api/invoices/_ask", this::ask);
        server.route("POST /api/me/invoice/_askForInvoice/v3.0", this::ask);
    }

    /** The account's paid bills not yet invoiced, newest first. */
    private List<JsonObject> invoiceable(JsonObject account) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject b : StubServer.list(store, "bills")) {
            if (b.get("consId").getAsString().equals(account.get("consId").getAsString())
                    && "3".equals(b.get("payState").getAsString()) && !b.has("invoice")) {
                // Bills sit in the store in creation order, so putting each match at index 0
                // reverses them and gives newest first.
                bills.add(0, b);
            }
        }
        return bills;
    }

    private static double paid(JsonObject bill) {
        // A wallet payment records "paid" after the coupon discount; a bill without it counts at
        // its full amount.
        return bill.has("paid") ? bill.get("paid").getAsDouble() : bill.get("amount").getAsDouble();
    }

    /** GET invoices/orders and me/invoice/orders: a page of the bills, grouped by month. */
    private Object orders(Req req) {
        List<JsonObject> bills = invoiceable(server.auth(req));
        JsonArray months = new JsonArray();
        JsonObject month = null;
        // Only the requested page is grouped, while count below reports every invoiceable bill.
        for (com.google.gson.JsonElement e : StubServer.page(bills, req)) {
            JsonObject b = e.getAsJsonObject();
            long start = Long.parseLong(b.get("startTime").getAsString());
            String label = new SimpleDateFormat("yyyy年MM月").format(new Date(start));
            // A new month group starts only when the label differs from the previous bill's, so
            // only bills next to each other in the list share a group.
            if (month == null || !label.equals(month.get("month").getAsString())) {
                month = new JsonObject();
                month.addProperty("month", label);
                month.add("orders", new JsonArray());
                months.add(month);
            }
            JsonObject order = new JsonObject();
            order.add("billPayId", b.get("billPayId"));
            order.add("billPayNo", b.get("billPayNo"));
            order.add("stationName", b.get("stationName"));
            order.addProperty("startTime", start);
            order.addProperty("actualFee", paid(b));
            month.getAsJsonArray("orders").add(order);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", bills.size());
        reply.add("list", months);
        return reply;
    }

    /** GET invoices/orders/_sum and me/invoice/orders/all: how many bills and their total. */
    private Object sum(Req req) {
        List<JsonObject> bills = invoiceable(server.auth(req));
        double total = 0;
        for (JsonObject b : bills) {
            total += paid(b);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("count", bills.size());
        // Rounds the summed amounts to cents, which also drops floating-point residue from the
        // additions.
        reply.addProperty("amount", Math.round(total * 100) / 100.0);
        return reply;
    }

    /**
     * POST invoices/_ask and me/invoice/_askForInvoice/v3.0: selectState 0 invoices the listed
     * billPayIds, 1 all but the listed ones; the bills must come to 200 or more.
     */
    private synchronized Object ask(Req req) {
        JsonObject account = server.auth(req);
        // With no billPayIds the list holds one empty string, which matches no bill id.
        List<String> listed = Arrays.asList(req.params.getOrDefault("billPayIds", "").split(","));
        boolean all = "1".equals(req.get("selectState"));
        List<JsonObject> chosen = new ArrayList<>();
        double total = 0;
        for (JsonObject b : invoiceable(account)) {
            // The test picks listed bills when all is false and unlisted bills when it is true;
            // with selectState 0 and ids "3,5", bills 3 and 5 are chosen, and with selectState 1
            // every bill but those two is.
            if (all != listed.contains(b.get("billPayId").getAsString())) {
                chosen.add(b);
                total += paid(b);
            }
        }
        // The threshold applies to the paid amounts, so bills of 120 and 90 (210) pass while 120
        // and 70 (190) fail.
        if (chosen.isEmpty() || total < 200) {
            throw new ApiException(-1, "满200元可开发票");
        }
        // These checks run before anything is written, so a rejected request leaves the bills and
        // invoices unchanged.
        for (String k : new String[]{"buyName", "buyTaxpayerId", "recipientName", "recipientPhone", "recipientAddr", "buyEmail"}) {
            if (req.params.getOrDefault(k, "").isEmpty()) {
                throw new ApiException(-1, "开票信息不完整");
            }
        }
        JsonObject invoice = new JsonObject();
        // Ids count from 1 by the number of invoices stored, so they stay unique only while no
        // invoice is removed.
        int id = store.getAsJsonArray("invoices").size() + 1;
        invoice.addProperty("id", id);
        invoice.addProperty("consId", account.get("consId").getAsString());
        invoice.addProperty("amount", Math.round(total * 100) / 100.0);
        for (String k : new String[]{"buyName", "buyTaxpayerId", "invoiceType", "buyEmail", "buyAddr", "buyPhone", "buyBank", "buyAcct"}) {
            if (req.get(k) != null) {
                invoice.addProperty(k, req.get(k));
            }
        }
        JsonArray ids = new JsonArray();
        for (JsonObject b : chosen) {
            // This stamp is what invoiceable() filters on, so the same bill cannot be invoiced
            // twice.
            b.addProperty("invoice", id);
            ids.add(b.get("billPayId"));
        }
        invoice.add("billPayIds", ids);
        store.getAsJsonArray("invoices").add(invoice);
        return null;
    }
}
