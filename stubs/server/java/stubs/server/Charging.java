/*
 * Stand-in backend (not the real server), charging part: a charging session per pile code, its
 * live readings computed from the elapsed time and the pile's power, the bill it leaves, and the
 * payment of that bill. Registered by StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Calendar;
import java.util.TimeZone;

import stubs.server.StubServer.ApiException;
import stubs.server.StubServer.Req;

class Charging {
    private final StubServer server;
    private final JsonObject store;

    Charging(StubServer server) {
        this.server = server;
        this.store = server.store;
        server.route("GET /api/charge/notes", req -> store.get("chargeNotes"));
        server.route("POST /api/charge/qrCode", req -> start(req, false));
        server.route("POST /api/charge/_start", req -> start(req, true));
        server.route("GET /api/charge/chargeInfo", this::chargeInfo);
        server.route("PUT /api/charge/_stop", this::stop);
        server.route("PUT /api/charge/_cancel", this::cancel);
        server.route("GET /api/charge/currChargeOrder", this::currentOrder);
        server.route("GET /api/me/billPayDetail", this::billDetail);
        server.route("GET /api/orders/", this::order);
        server.route("POST /api/bill/wallet", this::payByWallet);
        server.route("POST /api/bill/alipay", req -> paymentOrder(req, "01"));
        server.route("POST /api/bill/wechat", req -> paymentOrder(req, "02"));
    }

    /** The pile with this code and the station it stands in, or null. */
    JsonObject[] pile(String code) {
        for (JsonObject s : StubServer.list(store, "stations")) {
            for (JsonElement p : s.getAsJsonArray("piles")) {
                if (p.getAsJsonObject().get("pileCode").getAsString().equals(code)) {
                    return new JsonObject[]{p.getAsJsonObject(), s};
                }
            }
        }
        return null;
    }

    JsonObject bill(String billPayNo) {
        for (JsonObject b : StubServer.list(store, "bills")) {
            if (b.get("billPayNo").getAsString().equals(billPayNo)) {
                return b;
            }
        }
        throw new ApiException(-1, "订单不存在");
    }

    /** GET /api/orders/{billPayId} (Retrofit stack): the account's bill with this id. */
    private synchronized Object order(Req req) {
        String consId = server.auth(req).get("consId").getAsString();
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        for (JsonObject b : StubServer.list(store, "bills")) {
            if (b.get("billPayId").getAsString().equals(id) && b.get("consId").getAsString().equals(consId)) {
                return b;
            }
        }
        throw new ApiException(-1, "订单不存在");
    }

    /** The account's live charging session, or null. */
    JsonObject session(JsonObject account) {
        for (JsonObject b : StubServer.list(store, "bills")) {
            if (b.get("consId").getAsString().equals(account.get("consId").getAsString()) && "0".equals(b.get("payState").getAsString())) {
                return b;
            }
        }
        return null;
    }

    private static void setPileStatus(JsonObject pile, String id, String desc) {
        JsonObject status = StubServer.dict(id, desc);
        pile.add("pileStatusDict", status);
        for (JsonElement gun : pile.getAsJsonArray("gunStatus")) {
            gun.getAsJsonObject().add("gunStatusDict", status.deepCopy());
        }
    }

    /**
     * POST /api/charge/qrCode and /api/charge/_start: starts a session on the pile, with the
     * limit the app sends (chargeType 1 kWh, 2 minutes, 3 money). The errors are those a pile and
     * an account can give: unknown or offline pile, unpaid bill, pile busy, gun not plugged in;
     * a short balance answers accountState 3 (none) or 2 (less than the money limit).
     */
    private synchronized Object start(Req req, boolean byBalance) {
        JsonObject account = server.auth(req);
        JsonObject[] found = pile(req.params.getOrDefault("qrCode", "").trim());
        if (found == null) {
            throw new ApiException(-40019, "未找到该充电桩，请核对桩编号");
        }
        JsonObject pile = found[0], station = found[1];
        for (JsonObject b : StubServer.list(store, "bills")) {
            if (b.get("consId").getAsString().equals(account.get("consId").getAsString()) && "2".equals(b.get("payState").getAsString())) {
                throw new ApiException(-40022, "您有未支付的订单，请先完成支付");
            }
        }
        String status = pile.getAsJsonObject("pileStatusDict").get("id").getAsString();
        if ("2".equals(status)) {
            throw new ApiException(-40020, "充电桩离线");
        }
        if (!"1".equals(status)) {
            throw new ApiException(-40042, "该充电枪正在使用中");
        }
        if (pile.has("plugged") && !pile.get("plugged").getAsBoolean()) {
            throw new ApiException(-90003, "请插好充电枪");
        }
        double balance = account.get("balance").getAsDouble();
        int type = req.getInt("chargeType", -1);
        double money = type == 3 ? Double.parseDouble(req.params.getOrDefault("money", "0")) : 0;
        JsonObject reply = new JsonObject();
        reply.addProperty("qrCode", pile.get("pileCode").getAsString());
        reply.addProperty("isUnionCode", 0);
        reply.addProperty("amount", balance);
        if (balance <= 0) {
            reply.addProperty("accountState", 3);
            return reply;
        }
        if (!byBalance && type == 3 && money > balance) {
            reply.addProperty("accountState", 2);
            return reply;
        }
        JsonObject bill = new JsonObject();
        int id = store.getAsJsonArray("bills").size() + 1;
        bill.addProperty("billPayId", id);
        bill.addProperty("billPayNo", "B" + (20260000 + id));
        bill.addProperty("consId", account.get("consId").getAsString());
        bill.addProperty("qrCode", pile.get("pileCode").getAsString());
        bill.addProperty("pileNo", pile.get("pileCode").getAsString());
        bill.add("pileTypeDict", pile.get("typeDict"));
        bill.add("stationId", station.get("stationId"));
        bill.add("stationName", station.get("stationName"));
        bill.addProperty("kw", Double.parseDouble(pile.get("power").getAsString().replace("kW", "")));
        bill.addProperty("elecPrice", station.get("electricityFee").getAsDouble());
        bill.addProperty("servicePrice", station.get("serviceFee").getAsDouble());
        if (station.has("priceBands")) {
            bill.add("priceBands", station.get("priceBands").deepCopy());
        }
        bill.addProperty("startTime", String.valueOf(System.currentTimeMillis()));
        bill.addProperty("chargeType", type);
        bill.addProperty("limit", type == 1 ? Double.parseDouble(req.params.getOrDefault("power", "0"))
                : type == 2 ? Double.parseDouble(req.params.getOrDefault("minutes", "0")) : money);
        bill.addProperty("payState", "0");
        bill.addProperty("confirmState", "0");
        bill.addProperty("orderType", "1");
        store.getAsJsonArray("bills").add(bill);
        setPileStatus(pile, "0", "充电中");
        reply.addProperty("accountState", 1);
        reply.addProperty("billPayNo", bill.get("billPayNo").getAsString());
        return reply;
    }

    /**
     * The session's energy (kWh), cost, whether its limit or the balance has ended it, its
     * electricity fee and its energy in each price band, at the given time. Each hour of the clock
     * (China time) is billed at the prices of its band; a station with one price has one band.
     */
    private double[] reading(JsonObject bill, JsonObject account, long now) {
        long start = Long.parseLong(bill.get("startTime").getAsString());
        double kw = bill.get("kw").getAsDouble();
        int type = bill.get("chargeType").getAsInt();
        double limit = bill.get("limit").getAsDouble();
        long end = start + Math.round((now - start) * server.speed);
        long limitEnd = type == 1 && limit > 0 ? start + Math.round(limit / kw * 3600000)
                : type == 2 && limit > 0 ? start + Math.round(limit * 60000) : Long.MAX_VALUE;
        double money = account.get("balance").getAsDouble();
        if (type == 3 && limit > 0) {
            money = Math.min(money, limit);
        }
        JsonArray bands = bill.getAsJsonArray("priceBands");
        if (bands == null) {
            bands = new JsonArray();
            JsonObject one = new JsonObject();
            one.add("elecPrice", bill.get("elecPrice"));
            one.add("servicePrice", bill.get("servicePrice"));
            bands.add(one);
        }
        double[] r = new double[4 + bands.size()];
        r[2] = limitEnd <= end ? 1 : 0;
        long stop = Math.min(end, limitEnd);
        Calendar clock = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        // hour by hour: China time is a whole number of hours from UTC, so its hours start on UTC's
        for (long at = start, next; at < stop; at = next) {
            next = Math.min(stop, at - at % 3600000 + 3600000);
            clock.setTimeInMillis(at);
            int b = band(bands, clock.get(Calendar.HOUR_OF_DAY));
            JsonObject band = bands.get(b).getAsJsonObject();
            double price = band.get("elecPrice").getAsDouble() + band.get("servicePrice").getAsDouble();
            double e = kw * (next - at) / 3600000;
            boolean spent = r[1] + e * price >= money;
            if (spent) {
                e = (money - r[1]) / price;
                r[2] = 1;
            }
            r[0] += e;
            r[1] += e * price;
            r[3] += e * band.get("elecPrice").getAsDouble();
            r[4 + b] += e;
            if (spent) {
                break;
            }
        }
        return r;
    }

    /** The band whose hours hold this hour of the day; the first where no band names it. */
    private static int band(JsonArray bands, int hour) {
        for (int i = 0; i < bands.size(); i++) {
            JsonObject band = bands.get(i).getAsJsonObject();
            if (band.has("hours") && band.getAsJsonArray("hours").contains(new JsonPrimitive(hour))) {
                return i;
            }
        }
        return 0;
    }

    /** Puts the reading's energy, fees and amount, and each price band's prices and energy, into the bill or its detail. */
    private static void putFees(JsonObject to, JsonObject bill, double[] r) {
        // the fees come from the unrounded energy, so a session held to the balance costs the balance
        to.addProperty("chargePower", String.format("%.2f", r[0]));
        to.addProperty("elecFee", String.format("%.2f", r[3]));
        to.addProperty("serviceFee", String.format("%.2f", r[1] - r[3]));
        to.addProperty("amount", Math.round(r[1] * 100) / 100.0);
        for (int i = 0; bill.has("priceBands") && i < 4; i++) {
            JsonObject band = bill.getAsJsonArray("priceBands").get(i).getAsJsonObject();
            to.addProperty("prcZxygz" + (i + 1), band.get("elecPrice").getAsString());
            to.add("servPrice" + (i + 1), band.get("servicePrice"));
            to.addProperty("powerZxyg" + (i + 1), String.format("%.2f", r[4 + i]));
        }
    }

    /** Ends the session: the bill gets its energy and fees and waits for payment. */
    private void finish(JsonObject bill, JsonObject account) {
        putFees(bill, bill, reading(bill, account, System.currentTimeMillis()));
        bill.addProperty("endTime", String.valueOf(System.currentTimeMillis()));
        bill.addProperty("payState", "2");
        setPileStatus(pile(bill.get("qrCode").getAsString())[0], "1", "空闲");
    }

    /** GET /api/charge/chargeInfo: the live readings; -40008 once the session has ended. */
    private synchronized Object chargeInfo(Req req) {
        JsonObject account = server.auth(req);
        JsonObject bill = bill(req.get("billPayNo"));
        if ("0".equals(bill.get("payState").getAsString())) {
            if (!server.started(bill)) {
                // the pile has not started yet: no readings
                JsonObject info = new JsonObject();
                info.addProperty("orderStatus", 0);
                return info;
            }
            double[] r = reading(bill, account, System.currentTimeMillis());
            if (r[2] == 0) {
                JsonObject info = new JsonObject();
                double volts = bill.get("kw").getAsDouble() > 20 ? 500 : 220;
                info.addProperty("voltage", String.format("%.0f", volts));
                info.addProperty("aCurrent", String.format("%.1f", bill.get("kw").getAsDouble() * 1000 / volts));
                info.addProperty("chargePower", String.format("%.2f", r[0]));
                info.addProperty("costMoney", String.format("%.2f", r[1]));
                double soc = Math.min(100, 20 + r[0]);
                info.addProperty("batterySoc", String.format("%.0f", soc));
                // the battery warms from the station's air temperature as it fills
                info.addProperty("batteryTmp", String.format("%.0f", server.station(bill.get("stationId").getAsString()).get("temperature").getAsDouble() + (soc - 20) / 8));
                info.addProperty("startTime", Long.parseLong(bill.get("startTime").getAsString()));
                info.addProperty("dataTime", System.currentTimeMillis());
                info.addProperty("orderStatus", 1);
                info.addProperty("ortMode", volts > 220 ? 2 : 1);
                return info;
            }
            finish(bill, account);
        }
        throw new ApiException(-40008, "充电已完成");
    }

    /** PUT /api/charge/_stop: ends the session now. */
    private synchronized Object stop(Req req) {
        JsonObject account = server.auth(req);
        JsonObject bill = bill(req.get("billPayNo"));
        if ("0".equals(bill.get("payState").getAsString())) {
            finish(bill, account);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("billPayNo", bill.get("billPayNo").getAsString());
        return reply;
    }

    /** PUT /api/charge/_cancel: a session that has not started charging is dropped without a bill. */
    private synchronized Object cancel(Req req) {
        server.auth(req);
        JsonObject bill = bill(req.get("billPayNo"));
        if ("0".equals(bill.get("payState").getAsString())) {
            setPileStatus(pile(bill.get("qrCode").getAsString())[0], "1", "空闲");
            store.getAsJsonArray("bills").remove(bill);
        }
        return null;
    }

    /** GET /api/charge/currChargeOrder: the account's live session (orderStatus 0 while the pile starts, then 1), or none. */
    private synchronized Object currentOrder(Req req) {
        JsonObject bill = session(server.auth(req));
        if (bill == null) {
            return null;
        }
        JsonObject reply = new JsonObject();
        reply.add("qrCode", bill.get("qrCode"));
        reply.add("billPayNo", bill.get("billPayNo"));
        reply.addProperty("isUnionCode", 0);
        reply.addProperty("orderStatus", server.started(bill) ? 1 : 0);
        reply.addProperty("time", Long.parseLong(bill.get("startTime").getAsString()));
        return reply;
    }

    private JsonObject coupon(JsonObject account, String cCouponId) {
        for (JsonElement c : account.getAsJsonArray("coupons")) {
            if (c.getAsJsonObject().get("cCouponId").getAsString().equals(cCouponId)) {
                return c.getAsJsonObject();
            }
        }
        throw new ApiException(-1, "优惠券不可用");
    }

    /** GET /api/me/billPayDetail: the bill with its fees, the account's usable coupons and balance. */
    private synchronized Object billDetail(Req req) {
        JsonObject account = server.auth(req);
        JsonObject bill = bill(req.get("billPayNo"));
        JsonObject d = new JsonObject();
        for (String k : new String[]{"billPayNo", "billPayId", "stationId", "stationName", "pileNo", "pileTypeDict", "startTime", "endTime",
                "chargePower", "elecFee", "serviceFee", "elecPrice", "servicePrice", "amount",
                "prcZxygz1", "prcZxygz2", "prcZxygz3", "prcZxygz4", "servPrice1", "servPrice2", "servPrice3", "servPrice4",
                "powerZxyg1", "powerZxyg2", "powerZxyg3", "powerZxyg4"}) {
            if (bill.has(k)) {
                d.add(k, bill.get(k));
            }
        }
        if ("0".equals(bill.get("payState").getAsString())) {
            // still charging: its readings so far, nothing before the pile starts
            putFees(d, bill, reading(bill, account, server.started(bill) ? System.currentTimeMillis() : Long.parseLong(bill.get("startTime").getAsString())));
        }
        d.addProperty("billStatus", bill.get("payState").getAsString());
        d.addProperty("consName", account.get("consName").getAsString());
        d.addProperty("userType", account.has("userType") ? account.get("userType").getAsString() : "0");
        JsonObject station = server.station(bill.get("stationId").getAsString());
        d.add("groupPayModel", station.get("groupPayModel"));
        d.add("isDiffPrice", station.get("isDiffPrice"));
        d.addProperty("totalFee", d.get("amount").getAsDouble());
        d.addProperty("payAmount", String.valueOf(bill.has("paid") ? bill.get("paid").getAsDouble() : d.get("amount").getAsDouble()));
        d.addProperty("discountFee", bill.has("discount") ? bill.get("discount").getAsInt() : 0);
        d.addProperty("points", bill.has("points") ? bill.get("points").getAsInt() : 0);
        d.addProperty("acctAmount", account.get("balance").getAsDouble());
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", bill.has("feedback") ? "1" : "0");
        d.add("feedbackDesc", feedback);
        JsonArray usable = new JsonArray();
        for (JsonElement c : account.getAsJsonArray("coupons")) {
            if (!c.getAsJsonObject().get("used").getAsBoolean()) {
                usable.add(c);
            }
        }
        d.add("couponList", usable);
        d.addProperty("couponCount", usable.size());
        return d;
    }

    /** POST /api/bill/wallet: pays the bill from the balance, less the chosen coupon; points follow the amount paid. */
    private synchronized Object payByWallet(Req req) {
        JsonObject account = server.auth(req);
        JsonObject bill = bill(req.get("billPayNo"));
        if (!"2".equals(bill.get("payState").getAsString())) {
            throw new ApiException(-1, "订单无需支付");
        }
        double amount = bill.get("amount").getAsDouble();
        int discount = 0;
        JsonObject coupon = null;
        if (req.get("cCouponId") != null) {
            coupon = coupon(account, req.get("cCouponId"));
            discount = coupon.get("money").getAsInt();
        }
        double pay = Math.max(0, Math.round((amount - discount) * 100) / 100.0);
        if (pay > account.get("balance").getAsDouble()) {
            throw new ApiException(-1, "钱包余额不足");
        }
        account.addProperty("balance", Math.round((account.get("balance").getAsDouble() - pay) * 100) / 100.0);
        account.addProperty("points", account.get("points").getAsInt() + (int) pay);
        StubServer.addPointRecord(account, 1, "充电消费", (int) pay);
        if (coupon != null) {
            coupon.addProperty("used", true);
        }
        bill.addProperty("paid", pay);
        bill.addProperty("discount", discount);
        bill.addProperty("points", (int) pay);
        bill.add("payTypeDict", StubServer.dict("01", "钱包"));
        bill.addProperty("payState", "3");
        return null;
    }

    /** POST /api/bill/alipay (01) and /api/bill/wechat (02): a payment order for the bill, unpaid until the payment service reports it. */
    private synchronized Object paymentOrder(Req req, String type) {
        JsonObject account = server.auth(req);
        JsonObject bill = bill(req.get("billPayNo"));
        JsonObject order = new JsonObject();
        String no = "P" + (100000 + store.getAsJsonArray("payments").size() + 1);
        order.addProperty("billNo", no);
        order.addProperty("billPayNo", bill.get("billPayNo").getAsString());
        order.addProperty("consId", account.get("consId").getAsString());
        order.addProperty("type", type);
        order.addProperty("state", "01");
        store.getAsJsonArray("payments").add(order);
        return StubServer.paymentReply(no, bill.get("amount").getAsDouble(), type);
    }
}
