/*
 * Stand-in backend (not the real server), the Mine tab's lists: bills and wallet records, cards,
 * vehicle authentication, messages, favourite stations, points and coupons, all kept per account
 * in the store. Registered by StubServer.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer.ApiException;
import stubs.server.StubServer.Req;

class Mine {
    private final StubServer server;
    private final JsonObject store;

    Mine(StubServer server) {
        this.server = server;
        this.store = server.store;
        server.route("GET /api/bill/list", this::bills);
        server.route("GET /api/me/wallet", this::walletRecords);
        server.route("GET /api/cards", req -> StubServer.page(StubServer.list(server.auth(req), "cards"), req));
        server.route("PUT /api/cards/_bind", this::bindCard);
        server.route("PUT /api/cards/_loss", req -> cardState(req, "2", "已挂失"));
        server.route("PUT /api/cards/_active", req -> cardState(req, "1", "正常"));
        server.route("GET /api/me/vehicle/auth", this::vehicle);
        server.route("POST /api/me/vehicle/auth", this::saveVehicle);
        server.route("PUT /api/me/vehicle/auth", this::saveVehicle);
        server.route("GET /api/me/vehicle/brand", req -> store.get("brands"));
        server.route("GET /api/me/vehicle/model", this::models);
        server.route("GET /api/me/messages", req -> StubServer.page(StubServer.list(server.auth(req), "messages"), req));
        server.route("DELETE /api/me/messages/", this::deleteMessage);
        server.route("GET /api/me/mark/station", this::markedStations);
        server.route("GET /api/points/totalPoints", this::points);
        server.route("POST /api/points/_exchange", this::exchangePoints);
        server.route("GET /api/coupons", this::coupons);
        server.route("GET /api/stations/coupon", this::couponStations);
        server.route("GET /api/cons/grade", this::grade);
        server.route("GET /api/vehicles/car_hailing/auth_message", this::carHailing);
        server.route("POST /api/cons/invitation/code/_check", this::useInvitationCode);
    }

    /** GET /api/bill/list: the account's finished bills, newest first, paged. */
    private Object bills(Req req) {
        JsonObject account = server.auth(req);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : StubServer.list(store, "bills")) {
            String state = b.get("payState").getAsString();
            if (b.get("consId").getAsString().equals(account.get("consId").getAsString()) && !"0".equals(state)) {
                JsonObject item = new JsonObject();
                for (String k : new String[]{"billPayNo", "stationId", "stationName", "startTime", "endTime", "orderType"}) {
                    item.add(k, b.get(k));
                }
                item.addProperty("payAmount", String.valueOf(b.has("paid") ? b.get("paid").getAsDouble() : b.get("amount").getAsDouble()));
                item.addProperty("discountFee", String.valueOf(b.has("discount") ? b.get("discount").getAsInt() : 0));
                item.add("payStateDict", StubServer.dict(state, "3".equals(state) ? "已支付" : "1".equals(state) ? "结算中" : "未支付"));
                item.add("payTypeDict", b.has("payTypeDict") ? b.get("payTypeDict") : StubServer.dict("", ""));
                item.add("feedbackDesc", StubServer.dict(b.has("feedback") ? "1" : "0", ""));
                items.add(0, item);
            }
        }
        return StubServer.page(items, req);
    }

    /** GET /api/me/wallet: recharges (operateType 1) and refunds (2), newest first, paged. */
    private Object walletRecords(Req req) {
        String consId = server.auth(req).get("consId").getAsString();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : StubServer.list(store, "recharges")) {
            if (r.get("consId").getAsString().equals(consId)) {
                JsonObject item = new JsonObject();
                item.addProperty("operateType", 1);
                item.add("billNo", r.get("billNo"));
                item.add("billId", r.get("billNo"));
                item.addProperty("amount", String.valueOf(r.get("amount").getAsDouble()));
                item.addProperty("createTime", r.get("createTime").getAsString());
                item.add("transTypeDict", StubServer.dict(r.get("type").getAsString(), "01".equals(r.get("type").getAsString()) ? "支付宝" : "微信"));
                item.add("transStateDict", StubServer.dict(r.get("state").getAsString(), "02".equals(r.get("state").getAsString()) ? "支付成功" : "待支付"));
                items.add(item);
            }
        }
        for (JsonObject r : StubServer.list(store, "refunds")) {
            if (r.get("consId").getAsString().equals(consId)) {
                JsonObject item = new JsonObject();
                item.addProperty("operateType", 2);
                item.add("billNo", r.get("billNo"));
                item.addProperty("amount", String.valueOf(r.get("amount").getAsDouble()));
                item.addProperty("createTime", r.get("time").getAsString());
                item.add("transTypeDict", StubServer.dict("04", "退款"));
                item.add("transStateDict", StubServer.dict("01", "待处理"));
                items.add(item);
            }
        }
        items.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return StubServer.page(items, req);
    }

    /** PUT /api/cards/_bind: a 16-digit card, with the code last sent to the account's phone. */
    private synchronized Object bindCard(Req req) {
        JsonObject account = server.auth(req);
        String phone = req.params.getOrDefault("phoneNo", "");
        String code = server.lastCode.get(phone);
        if (code == null || !code.equals(req.get("verifiyCode"))) {
            throw new ApiException(-1, "验证码错误");
        }
        String cardId = req.params.getOrDefault("cardId", "");
        if (!cardId.matches("\\d{16}")) {
            throw new ApiException(-1, "卡号不正确");
        }
        for (JsonObject a : StubServer.list(store, "accounts")) {
            for (JsonElement c : a.getAsJsonArray("cards")) {
                if (c.getAsJsonObject().get("cardId").getAsString().equals(cardId)) {
                    throw new ApiException(-1, "该卡已被绑定");
                }
            }
        }
        server.lastCode.remove(phone);
        JsonObject card = new JsonObject();
        card.addProperty("cardId", cardId);
        card.addProperty("actvTime", System.currentTimeMillis());
        card.add("cardStateDict", StubServer.dict("1", "正常"));
        account.getAsJsonArray("cards").add(card);
        JsonObject reply = new JsonObject();
        reply.addProperty("verifiyCodeId", 0);
        return reply;
    }

    /** PUT /api/cards/_loss and /_active: reports the card lost or takes it back into use. */
    private synchronized Object cardState(Req req, String state, String desc) {
        for (JsonElement c : server.auth(req).getAsJsonArray("cards")) {
            if (c.getAsJsonObject().get("cardId").getAsString().equals(req.get("cardId"))) {
                c.getAsJsonObject().add("cardStateDict", StubServer.dict(state, desc));
                return null;
            }
        }
        throw new ApiException(-1, "卡不存在");
    }

    /** GET /api/me/vehicle/auth: the account's vehicle, or an empty one with the reward for authenticating. */
    private Object vehicle(Req req) {
        JsonObject account = server.auth(req);
        JsonObject v = account.has("vehicle") ? account.getAsJsonObject("vehicle").deepCopy() : new JsonObject();
        v.add("giveMoney", store.get("vehicleReward"));
        return v;
    }

    /** POST (new) and PUT (change) /api/me/vehicle/auth: the plate, brand and model, and with auth 1 the licence for review. */
    private synchronized Object saveVehicle(Req req) {
        JsonObject account = server.auth(req);
        String plate = req.params.getOrDefault("licensePlate", "");
        if (!plate.matches("^[\\u4e00-\\u9fa5A-Z][A-Z][A-Z0-9]{4,5}[A-Z0-9\\u4e00-\\u9fa5]$")) {
            throw new ApiException(-1, "车牌格式错误");
        }
        if ("POST".equals(req.method) == account.has("vehicle")) {
            throw new ApiException(-1, "POST".equals(req.method) ? "车辆已存在" : "车辆不存在");
        }
        JsonObject v = new JsonObject();
        v.addProperty("licensePlate", plate);
        v.add("brandDict", named("brands", req.get("brand")));
        v.add("modelDict", named("models", req.get("model")));
        v.addProperty("engineNo", req.params.getOrDefault("engineNo", ""));
        boolean auth = "1".equals(req.get("auth"));
        v.addProperty("authStatus", auth ? 1 : 0);
        v.addProperty("authDesc", auth ? "认证中" : "未认证");
        if (auth) {
            v.addProperty("vin", req.params.getOrDefault("vin", ""));
            v.addProperty("drivingUrl", req.params.getOrDefault("drivingUrl", ""));
        }
        int vehicles = 0;
        for (JsonObject a : StubServer.list(store, "accounts")) {
            vehicles += a.has("vehicle") ? 1 : 0;
        }
        v.add("vehicleId", account.has("vehicle") ? account.getAsJsonObject("vehicle").get("vehicleId") : new com.google.gson.JsonPrimitive(vehicles + 1));
        account.add("vehicle", v);
        return null;
    }

    private JsonObject named(String list, String id) {
        for (JsonObject d : StubServer.list(store, list)) {
            if (d.get("id").getAsString().equals(id)) {
                return StubServer.dict(id, d.get("desc").getAsString());
            }
        }
        return StubServer.dict("", "");
    }

    /** GET /api/me/vehicle/model: the models of a brand. */
    private Object models(Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject m : StubServer.list(store, "models")) {
            if (m.get("brandId").getAsString().equals(req.get("brandId"))) {
                out.add(StubServer.dict(m.get("id").getAsString(), m.get("desc").getAsString()));
            }
        }
        return out;
    }

    /** DELETE /api/me/messages/{id}. */
    private synchronized Object deleteMessage(Req req) {
        JsonArray messages = server.auth(req).getAsJsonArray("messages");
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        for (JsonElement m : messages) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                messages.remove(m);
                return null;
            }
        }
        throw new ApiException(-1, "消息不存在");
    }

    /** GET /api/me/mark/station: the stations the account marked as favourites, paged. */
    private Object markedStations(Req req) {
        JsonArray marks = server.auth(req).getAsJsonArray("marks");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : StubServer.list(store, "stations")) {
            if (marks.contains(s.get("stationId"))) {
                JsonObject copy = StubServer.withPileCounts(s);
                copy.remove("piles");
                copy.addProperty("mark", "1");
                items.add(copy);
            }
        }
        return StubServer.page(items, req);
    }

    /** GET /api/points/totalPoints: the total and the point records, newest first, paged. */
    private Object points(Req req) {
        JsonObject account = server.auth(req);
        List<JsonObject> records = StubServer.list(account, "pointRecords");
        java.util.Collections.reverse(records);
        JsonObject reply = new JsonObject();
        reply.addProperty("totalPoint", account.get("points").getAsInt());
        reply.add("list", StubServer.page(records, req));
        return reply;
    }

    /** POST /api/points/_exchange: 100 points a yuan of coupon, never more than the total. */
    private synchronized Object exchangePoints(Req req) {
        JsonObject account = server.auth(req);
        int spend = req.getInt("exchangePoints", 0);
        if (spend <= 0 || spend > account.get("points").getAsInt()) {
            throw new ApiException(-1, "积分不足");
        }
        account.addProperty("points", account.get("points").getAsInt() - spend);
        StubServer.addPointRecord(account, 2, "积分兑换", -spend);
        server.addCoupon(account, "X" + spend, spend / 100);
        return null;
    }

    /**
     * GET /api/coupons: the account's coupons (usable ones have isValib 1), paged, each also in
     * the promotion form the other list of the app reads (couponName, giveMoney, times); with
     * stationIds only those coupons good at one of the stations.
     */
    private Object coupons(Req req) {
        List<JsonObject> items = new ArrayList<>();
        List<String> stations = req.get("stationIds") == null || req.get("stationIds").isEmpty()
                ? null : java.util.Arrays.asList(req.get("stationIds").split(","));
        for (JsonObject c : StubServer.list(server.auth(req), "coupons")) {
            String station = c.get("stationId").getAsString();
            if (stations != null && !station.isEmpty() && !stations.contains(station)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("couponId", items.size() + 1);
            item.addProperty("couponName", c.get("money").getAsInt() + "元充电券");
            item.addProperty("giveMoney", c.get("money").getAsDouble());
            item.add("startTime", c.get("startTime"));
            item.add("endTime", c.get("endTime"));
            item.addProperty("activityType", 1);
            item.addProperty("hotFlag", c.get("money").getAsInt() >= 8 ? 1 : 0);
            item.addProperty("bannerType", 0);
            item.addProperty("rechargMoney", 0);
            item.add("id", c.get("cCouponId"));
            item.addProperty("money", String.valueOf(c.get("money").getAsInt()));
            item.addProperty("desc", c.get("money").getAsInt() + "元充电券");
            item.add("useDesc", c.get("useDesc"));
            item.addProperty("minBillAmount", c.get("minBillAmount").getAsString());
            item.addProperty("stationAllDesc", station.isEmpty() ? "全部电站可用" : "指定电站可用");
            item.addProperty("stationDesc", station.isEmpty() ? "全部电站" : server.station(station).get("stationName").getAsString());
            java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
            item.addProperty("valibStartDate", day.format(new java.util.Date(c.get("startTime").getAsLong())));
            item.addProperty("valibEndDate", day.format(new java.util.Date(c.get("endTime").getAsLong())));
            item.add("deductRangeDict", c.get("deductRangeDict"));
            item.addProperty("isValib", c.get("used").getAsBoolean() ? "0" : "1");
            items.add(item);
        }
        return StubServer.page(items, req);
    }

    /** GET /api/stations/coupon: the stations the account's unused coupons can be used at (a coupon with no station at all of them). */
    private Object couponStations(Req req) {
        java.util.Set<String> good = new java.util.HashSet<>();
        for (JsonObject c : StubServer.list(server.auth(req), "coupons")) {
            if (!c.get("used").getAsBoolean()) {
                good.add(c.get("stationId").getAsString());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject st : StubServer.list(store, "stations")) {
            if (!good.contains("") && !good.contains(st.get("stationId").getAsString())) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("stationId", st.get("stationId").getAsInt());
            item.add("stationName", st.get("stationName"));
            out.add(item);
        }
        return out;
    }

    /** GET /api/cons/grade: the account's grade from its points, the grades and until when it holds. */
    private Object grade(Req req) {
        JsonObject account = server.auth(req);
        int points = account.get("points").getAsInt();
        JsonObject reply = new JsonObject();
        String name = "";
        for (JsonObject g : StubServer.list(store, "grades")) {
            if (points >= g.get("point").getAsInt()) {
                name = g.get("gradeName").getAsString();
            }
        }
        reply.addProperty("point", points);
        reply.addProperty("gradeName", name);
        if (account.has("gradeValidTime")) {
            reply.add("validTime", account.get("gradeValidTime"));
        }
        reply.addProperty("grading", false);
        reply.addProperty("pointRuleFlag", true);
        reply.add("grades", store.get("grades"));
        return reply;
    }

    /** GET /api/vehicles/car_hailing/auth_message: the authenticated vehicle and its ride-hailing service state. */
    private Object carHailing(Req req) {
        JsonObject account = server.auth(req);
        JsonObject reply = new JsonObject();
        if (account.has("vehicle")) {
            JsonObject v = account.getAsJsonObject("vehicle");
            reply.addProperty("carBrand", v.getAsJsonObject("brandDict").get("desc").getAsString());
            reply.addProperty("carModel", v.getAsJsonObject("modelDict").get("desc").getAsString());
            reply.add("licensePlate", v.get("licensePlate"));
            reply.add("vehicleAuthStatus", v.get("authDesc"));
            reply.addProperty("vehicleId", v.get("vehicleId").getAsString());
        } else {
            reply.addProperty("vehicleAuthStatus", "未认证");
        }
        JsonObject service = account.has("onlineServiceStatusDict") ? account.getAsJsonObject("onlineServiceStatusDict") : StubServer.dict("0", "未开通");
        reply.add("onlineServiceStatus", service.get("id"));
        reply.add("onlineServiceStatusDesc", service.get("desc"));
        return reply;
    }

    /** POST /api/cons/invitation/code/_check: another account's code, once; both get a coupon. */
    private synchronized Object useInvitationCode(Req req) {
        JsonObject account = server.auth(req);
        String code = req.params.getOrDefault("invitationCode", "");
        JsonObject inviter = null;
        for (JsonObject a : StubServer.list(store, "accounts")) {
            if (a.has("invitationCode") && a.get("invitationCode").getAsString().equalsIgnoreCase(code)) {
                inviter = a;
            }
        }
        if (inviter == null || inviter == account) {
            throw new ApiException(-1, "邀请码无效");
        }
        if (account.has("invitedBy")) {
            throw new ApiException(-1, "您已填写过邀请码");
        }
        account.addProperty("invitedBy", inviter.get("invitationCode").getAsString());
        server.addCoupon(account, "INVITE", 5);
        server.addCoupon(inviter, "INVITE", 5);
        return new JsonObject();
    }
}
