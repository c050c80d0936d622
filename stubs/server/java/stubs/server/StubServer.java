/*
 * Stand-in for the app's backend (not the real server): a small in-memory server on 127.0.0.1
 * that answers the /api/... endpoints the app calls, in the app's envelope
 * {errorCode, errorMsg, data}. Its store is seeded from stubs/server/data/seed.json; replies are
 * computed from the request and the store. The launcher and the tests start it in-process.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    /** A request as the handlers see it: method, path, query and JSON body merged into params. */
    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        /** The request body as sent (a JSON body is also merged into params). */
        public byte[] body = new byte[0];

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public String get(String key) {
            return params.get(key);
        }

        public int getInt(String key, int def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
        }
    }

    /** An error reply: the app reads errorCode and errorMsg. */
    public static class ApiException extends RuntimeException {
        final int code;

        public ApiException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is (a page or a stored file) instead of the JSON envelope. */
    static class Raw {
        final String contentType;
        final byte[] bytes;

        Raw(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Issued keys: key -> consId. */
    private final Map<String, String> tokens = new HashMap<>();
    /** Codes sent, by verifiyCodeId: {phone, code}. */
    private final Map<Integer, String[]> codes = new HashMap<>();
    /** The last code sent to each phone, as the user would read it from the message. */
    public final Map<String, String> lastCode = new HashMap<>();
    /** Uploaded objects by key. */
    public final Map<String, byte[]> objects = new HashMap<>();
    private HttpServer server;
    /** The store, seeded from data/seed.json. */
    public final JsonObject store;
    /** How fast charging time runs against the clock (1 = real time). */
    public double speed = 1;
    /** How long a pile takes to start charging, in seconds of the clock. */
    public int startSeconds = 0;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            store = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        route("GET /api/version", this::version);
        route("GET /download/", this::download);
        route("GET /api/info/float", req -> store.get("float"));
        route("GET /api/info", this::infoList);
        route("GET /api/info/", this::infoDetail);
        route("PUT /api/info/_favor", this::infoFavor);
        route("PUT /api/info/_share", this::infoShare);
        route("GET /api/stations", this::stations);
        route("GET /api/stations/", this::stationDetail);
        route("POST /api/me/mark/station", this::markStation);
        route("GET /api/me/queryUnfinishedBill", this::unfinishedBill);
        route("GET /api/bill/noConfirm", this::unfinishedBill);
        route("GET /api/cons/walletInfo/", this::walletInfo);
        route("GET /api/cons/home", this::consHome);
        route("POST /api/cons/verifiyCode/_send", this::sendCode);
        route("POST /api/cons/verifiyCode/_check", this::checkCode);
        route("POST /api/cons/_login", this::passwordLogin);
        route("POST /api/cons/pwd", this::checkPassword);
        route("PUT /api/cons/pwd", this::setPassword);
        route("GET /api/cons/", this::profile);
        route("PUT /api/cons", this::saveProfile);
        route("POST /api/stations/feedback", this::feedback);
        route("PUT /oss/", this::putObject);
        route("GET /oss/", this::getObject);
        route("GET /agreement/", this::agreement);
        route("GET /api/accounts/wallet", this::wallet);
        route("GET /api/refunds/before", this::beforeRefund);
        route("GET /api/me/refund/before", this::beforeRefund);
        route("POST /api/refunds", this::refund);
        route("POST /api/me/refund", this::refund);
        route("GET /api/me/refund/banks", req -> store.get("banks"));
        route("POST /api/fast/pay/refund", this::refundAgility);
        route("GET /api/accounts/agility", this::agility);
        route("POST /api/alipay", req -> rechargeOrder(req, "01", "balance"));
        route("POST /api/wechat/pay", req -> rechargeOrder(req, "02", "balance"));
        route("POST /api/fast/pay/alipay", req -> rechargeOrder(req, "01", "agilityAmount"));
        route("POST /api/fast/pay/wechat", req -> rechargeOrder(req, "02", "agilityAmount"));
        route("PUT /api/cons/ccbpay/_switch", this::switchCcbPay);
        route("PUT /api/wechat/pay/result", this::rechargeResult);
        route("GET /api/me/billRechargeDetail", this::rechargeDetail);
        route("POST /api/cons/invitation/code/_generate", this::invitationCode);
        new Charging(this);
        new Mine(this);
        new Invoices(this);
    }

    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    /** Starts on 127.0.0.1 at the given port (0 picks a free one); returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        for (String h : new String[]{"consId", "key"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) {
                req.params.put(h, v);
            }
        }
        req.body = read(ex.getRequestBody());
        String body = new String(req.body, StandardCharsets.UTF_8);
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        Map<String, Object> reply = new HashMap<>();
        Handler handler = routes.get(req.method + " " + req.path);
        // a route ending in "/" takes the rest of the path as its parameter; the longest such route wins
        for (int slash = req.path.lastIndexOf('/'); handler == null && slash >= 0; slash = req.path.lastIndexOf('/', slash - 1)) {
            handler = routes.get(req.method + " " + req.path.substring(0, slash + 1));
        }
        int status = 200;
        String contentType = "application/json;charset=utf-8";
        byte[] out;
        if (handler == null) {
            status = 404;
            out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        } else {
            try {
                Object data = handler.handle(req);
                reply.put("errorCode", 0);
                reply.put("errorMsg", "");
                reply.put("data", data);
                if (data instanceof Raw) {
                    contentType = ((Raw) data).contentType;
                }
            } catch (ApiException e) {
                reply.put("errorCode", e.code);
                reply.put("errorMsg", e.getMessage());
            }
            out = reply.get("data") instanceof Raw ? ((Raw) reply.get("data")).bytes : gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("stub " + req.method + " " + req.path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    // ---------------------------------------------------------------- accounts

    /** Signs the account with this phone in and returns {consId, key}, as a login reply does. */
    public synchronized String[] login(String phone) {
        JsonObject a = account("phoneNo", phone);
        if (a == null) {
            throw new ApiException(-10005, "账号不存在");
        }
        JsonObject reply = issueKey(a);
        return new String[]{reply.get("consId").getAsString(), reply.get("key").getAsString()};
    }

    /** The signed-in account, from the consId and key the request carries; -10001 asks to log in again, -10002 tells of a frozen account. */
    synchronized JsonObject auth(Req req) {
        String consId = tokens.get(req.params.getOrDefault("key", ""));
        if (consId == null || !consId.equals(req.get("consId"))) {
            throw new ApiException(-10001, "登录已失效，请重新登录");
        }
        JsonObject a = account("consId", consId);
        if (a == null) {
            throw new ApiException(-10001, "登录已失效，请重新登录");
        }
        if (a.has("frozen") && a.get("frozen").getAsBoolean()) {
            throw new ApiException(-10002, "账号已被冻结，请联系客服");
        }
        return a;
    }

    JsonObject account(String field, String value) {
        for (JsonObject a : list(store, "accounts")) {
            if (a.get(field).getAsString().equals(value)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject issueKey(JsonObject account) {
        String key = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(key, account.get("consId").getAsString());
        JsonObject reply = new JsonObject();
        reply.addProperty("consId", account.get("consId").getAsString());
        reply.addProperty("key", key);
        return reply;
    }

    /** POST /api/cons/verifiyCode/_send: makes a six-digit code for the phone and returns its id. */
    private synchronized Object sendCode(Req req) {
        String phone = req.params.getOrDefault("phoneNo", "");
        if (phone.length() != 11) {
            throw new ApiException(-1, "手机号码格式不对");
        }
        String code = String.format("%06d", new java.util.Random().nextInt(1000000));
        int id = codes.size() + 1;
        codes.put(id, new String[]{phone, code});
        lastCode.put(phone, code);
        JsonObject reply = new JsonObject();
        reply.addProperty("verifiyCodeId", id);
        return reply;
    }

    /**
     * POST /api/cons/verifiyCode/_check: a right code signs the phone in (type 2 registers a new
     * phone; 3, 4 and 6 need an existing account; 7 moves the signed-in account to the new phone).
     */
    private synchronized Object checkCode(Req req) {
        String phone = req.params.getOrDefault("phoneNo", "");
        String[] sent = codes.get(req.getInt("verifiyCodeId", 0));
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(req.get("verifiyCode"))) {
            throw new ApiException(-1, "验证码错误");
        }
        codes.remove(req.getInt("verifiyCodeId", 0));
        int type = req.getInt("type", 0);
        if (type == 7) {
            JsonObject a = auth(req);
            a.addProperty("phoneNo", phone);
            return issueKey(a);
        }
        JsonObject a = account("phoneNo", phone);
        if (a == null && type == 2) {
            a = new JsonObject();
            a.addProperty("consId", String.valueOf(1001 + store.getAsJsonArray("accounts").size()));
            a.addProperty("phoneNo", phone);
            a.addProperty("consPwd", "");
            a.addProperty("consName", "");
            a.addProperty("balance", 0.0);
            a.addProperty("grade", "");
            a.addProperty("points", 0);
            a.addProperty("voucherAmount", 0.0);
            a.addProperty("agilityAmount", 0.0);
            a.addProperty("photo", "");
            a.add("marks", new JsonArray());
            a.add("likes", new JsonArray());
            for (String list : new String[]{"coupons", "cards", "messages", "pointRecords"}) {
                a.add(list, new JsonArray());
            }
            store.getAsJsonArray("accounts").add(a);
        } else if (a == null) {
            throw new ApiException(-10005, "账号不存在");
        }
        return issueKey(a);
    }

    /** POST /api/cons/_login: phone and password. */
    private synchronized Object passwordLogin(Req req) {
        JsonObject a = account("phoneNo", req.params.getOrDefault("phoneNo", ""));
        if (a == null || a.get("consPwd").getAsString().isEmpty() || !a.get("consPwd").getAsString().equals(req.get("consPwd"))) {
            throw new ApiException(-1, "手机号或密码错误");
        }
        return issueKey(a);
    }

    /** POST /api/cons/pwd: checks the signed-in account's current password. */
    private Object checkPassword(Req req) {
        JsonObject a = auth(req);
        if (!a.get("consPwd").getAsString().equals(req.get("consPwd"))) {
            throw new ApiException(-1, "原密码错误");
        }
        return null;
    }

    /** PUT /api/cons/pwd: sets the password of the account that the code check (or login) signed in. */
    private synchronized Object setPassword(Req req) {
        JsonObject a = auth(req);
        String pwd = req.params.getOrDefault("password", "");
        if (pwd.length() < 6 || !pwd.equals(req.get("checkPwd"))) {
            throw new ApiException(-1, "密码格式不对");
        }
        a.addProperty("consPwd", pwd);
        return null;
    }

    /** GET /api/cons/{consId}: the profile of the signed-in account. */
    private Object profile(Req req) {
        JsonObject a = auth(req);
        JsonObject info = new JsonObject();
        info.addProperty("consId", a.get("consId").getAsInt());
        info.addProperty("consName", a.get("consName").getAsString());
        info.addProperty("consEmail", a.has("consEmail") ? a.get("consEmail").getAsString() : "");
        String gender = a.has("consGender") ? a.get("consGender").getAsString() : "";
        info.add("consSexDict", dict(gender, "01".equals(gender) ? "男" : "02".equals(gender) ? "女" : ""));
        info.addProperty("consBirthday", a.has("consBirthday") ? a.get("consBirthday").getAsLong() : 0);
        info.addProperty("hasLoginPwd", a.get("consPwd").getAsString().isEmpty() ? "0" : "1");
        return info;
    }

    /** PUT /api/cons: saves name, e-mail, gender (01/02) and birthday (yyyy-MM-dd). */
    private synchronized Object saveProfile(Req req) {
        JsonObject a = auth(req);
        a.addProperty("consName", req.params.getOrDefault("consName", ""));
        a.addProperty("consEmail", req.params.getOrDefault("consEmail", ""));
        a.addProperty("consGender", req.params.getOrDefault("consGender", ""));
        try {
            a.addProperty("consBirthday", new java.text.SimpleDateFormat("yyyy-MM-dd").parse(req.get("consBirthday")).getTime());
        } catch (Exception e) {
            throw new ApiException(-1, "生日格式不对");
        }
        return null;
    }

    /** POST /api/stations/feedback: kept with the account that sent it. */
    private synchronized Object feedback(Req req) {
        JsonObject a = auth(req);
        JsonObject record = new JsonObject();
        for (String k : new String[]{"stationId", "stationName", "content", "type", "source", "billPayNo", "picUrls"}) {
            if (req.get(k) != null) {
                record.addProperty(k, req.get(k));
            }
        }
        record.addProperty("consId", a.get("consId").getAsString());
        if (!store.has("feedbacks")) {
            store.add("feedbacks", new JsonArray());
        }
        store.getAsJsonArray("feedbacks").add(record);
        return null;
    }

    /** PUT /oss/{key}: stores an uploaded file. */
    private synchronized Object putObject(Req req) {
        objects.put(req.path.substring("/oss/".length()), req.body);
        return null;
    }

    /** GET /oss/{key}: a stored file. */
    private synchronized Object getObject(Req req) {
        byte[] bytes = objects.get(req.path.substring("/oss/".length()));
        if (bytes == null) {
            throw new ApiException(-1, "文件不存在");
        }
        return new Raw("application/octet-stream", bytes);
    }

    /** GET /agreement/{appFrom}/{name}: the agreement page of that name. */
    private Object agreement(Req req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        JsonElement page = store.getAsJsonObject("agreements").get(name);
        if (page == null) {
            throw new ApiException(-1, "协议不存在");
        }
        return new Raw("text/html;charset=utf-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
    }

    /** The signed-in account, or null when the request carries no valid key. */
    JsonObject optionalAuth(Req req) {
        try {
            return auth(req);
        } catch (ApiException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- endpoints

    /** GET /api/cons/walletInfo/{consId}: the account's balance, with a reminder to recharge when it is below the store's lowBalance. */
    private Object walletInfo(Req req) {
        JsonObject account = auth(req);
        JsonObject info = new JsonObject();
        info.addProperty("balance", account.get("balance").getAsDouble());
        int low = store.get("lowBalance").getAsInt();
        if (account.get("balance").getAsDouble() < low) {
            info.addProperty("message", "钱包余额不足" + low + "元，请及时充值");
        }
        return info;
    }

    /** GET /api/accounts/wallet: balance, fast-charge balance and coupon amount. */
    private Object wallet(Req req) {
        JsonObject a = auth(req);
        JsonObject info = new JsonObject();
        info.addProperty("id", a.get("consId").getAsInt());
        info.addProperty("acctAmount", a.get("balance").getAsDouble());
        info.addProperty("voucherAmount", a.get("voucherAmount").getAsDouble());
        info.addProperty("agilityAmount", a.get("agilityAmount").getAsDouble());
        return info;
    }

    /** The account's bill that is not finished yet (charging, settling or unpaid), or null. */
    JsonObject openBill(JsonObject account) {
        for (JsonObject b : list(store, "bills")) {
            if (b.get("consId").getAsString().equals(account.get("consId").getAsString()) && !"3".equals(b.get("payState").getAsString())) {
                return b;
            }
        }
        return null;
    }

    /** Whether the pile has started the charging session of this bill (a pile takes startSeconds to start). */
    boolean started(JsonObject bill) {
        return System.currentTimeMillis() - Long.parseLong(bill.get("startTime").getAsString()) >= startSeconds * 1000L;
    }

    /**
     * GET /api/refunds/before and /api/me/refund/before: with an open bill, that bill (a refund
     * must wait for it): isStop 0 with orderStatus 0 (starting) or 1 (charging) while it charges,
     * isStop 1 with orderStatus 4 (not settled) once it stopped; otherwise the refundable balance.
     */
    private Object beforeRefund(Req req) {
        JsonObject a = auth(req);
        JsonObject reply = new JsonObject();
        JsonObject bill = openBill(a);
        if (bill != null) {
            reply.add("billPayId", bill.get("billPayId"));
            reply.add("billPayNo", bill.get("billPayNo"));
            reply.addProperty("payState", bill.get("payState").getAsInt());
            boolean charging = "0".equals(bill.get("payState").getAsString());
            reply.addProperty("isStop", charging ? 0 : 1);
            reply.addProperty("orderStatus", !charging ? 4 : started(bill) ? 1 : 0);
        }
        reply.addProperty("amount", a.get("balance").getAsDouble());
        return reply;
    }

    /** POST /api/refunds and /api/me/refund: takes the amount off the balance and records the refund. */
    private synchronized Object refund(Req req) {
        JsonObject a = auth(req);
        double amount = Double.parseDouble(req.params.getOrDefault("amount", "0"));
        if (openBill(a) != null) {
            throw new ApiException(-1, "您有未完成的订单，暂时无法退款");
        }
        if (amount <= 0 || amount > a.get("balance").getAsDouble()) {
            throw new ApiException(-1, "退款金额不能超过余额");
        }
        a.addProperty("balance", Math.round((a.get("balance").getAsDouble() - amount) * 100) / 100.0);
        JsonObject record = refundRecord(a);
        record.addProperty("amount", amount);
        record.addProperty("refundType", req.get("refundType"));
        record.addProperty("accountNo", req.get("accountNo"));
        return null;
    }

    /** A new refund record of the account, numbered when it is made. */
    private JsonObject refundRecord(JsonObject account) {
        JsonObject record = new JsonObject();
        record.addProperty("consId", account.get("consId").getAsString());
        record.addProperty("billNo", "F" + (100000 + store.getAsJsonArray("refunds").size() + 1));
        record.addProperty("time", System.currentTimeMillis());
        store.getAsJsonArray("refunds").add(record);
        return record;
    }

    /** POST /api/fast/pay/refund: refunds the whole fast-charge balance of the wallet the app names (the app sends its id under a blank key). */
    private synchronized Object refundAgility(Req req) {
        JsonObject a = auth(req);
        if (!a.get("consId").getAsString().equals(req.params.getOrDefault("", ""))) {
            throw new ApiException(-1, "钱包不存在");
        }
        JsonObject record = refundRecord(a);
        record.addProperty("amount", a.get("agilityAmount").getAsDouble());
        record.addProperty("refundType", "fast");
        a.addProperty("agilityAmount", 0.0);
        return wallet(req);
    }

    /** GET /api/accounts/agility: the fast-charge balance and the wallet's id. */
    private Object agility(Req req) {
        JsonObject a = auth(req);
        JsonObject info = new JsonObject();
        info.addProperty("id", a.get("consId").getAsInt());
        info.addProperty("amount", a.get("agilityAmount").getAsDouble());
        return info;
    }

    /** PUT /api/cons/ccbpay/_switch: keeps the account's no-sense pay switch (1 on, 0 off). */
    private synchronized Object switchCcbPay(Req req) {
        JsonObject a = auth(req);
        a.addProperty("ccbUnconPay", Integer.parseInt(req.params.getOrDefault("ccbUnconPay", "0")));
        JsonObject info = new JsonObject();
        info.add("ccbUnconPay", a.get("ccbUnconPay"));
        return info;
    }

    /**
     * POST /api/alipay (type 01) and /api/wechat/pay (02) recharge the balance, /api/fast/pay/alipay
     * and /api/fast/pay/wechat the fast-charge balance (agilityAmount): a recharge order, unpaid
     * until the payment service reports it paid.
     */
    private synchronized Object rechargeOrder(Req req, String type, String into) {
        JsonObject a = auth(req);
        double money = Double.parseDouble(req.params.getOrDefault("money", "0"));
        if (money <= 0) {
            throw new ApiException(-1, "充值金额不对");
        }
        String billNo = "R" + (100000 + store.getAsJsonArray("recharges").size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("billNo", billNo);
        order.addProperty("consId", a.get("consId").getAsString());
        order.addProperty("amount", money);
        order.addProperty("type", type);
        order.addProperty("into", into);
        order.addProperty("state", "01");
        order.addProperty("createTime", System.currentTimeMillis());
        store.getAsJsonArray("recharges").add(order);
        return paymentReply(billNo, money, type);
    }

    /** What the app hands to the payment service for an order: Alipay's signed parameters (01) or WeChat's pay request (02). */
    static JsonObject paymentReply(String billNo, double amount, String type) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rechargeBillNo", billNo);
        if ("01".equals(type)) {
            reply.addProperty("signedParams", "out_trade_no=" + billNo + "&total_amount=" + amount);
        } else {
            reply.addProperty("appId", "wx-app");
            reply.addProperty("partnerId", "stub");
            reply.addProperty("prepayId", "prepay-" + billNo);
            reply.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            reply.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            reply.addProperty("sign", "unsigned");
        }
        return reply;
    }

    static JsonObject dict(String id, String desc) {
        JsonObject d = new JsonObject();
        d.addProperty("id", id);
        d.addProperty("desc", desc);
        return d;
    }

    /** Adds a point record (type 1 charging, 2 exchange) to the account's history. */
    static void addPointRecord(JsonObject account, int type, String desc, int points) {
        JsonObject record = new JsonObject();
        record.addProperty("cPointId", "P" + (account.getAsJsonArray("pointRecords").size() + 1));
        record.add("pointTypeDict", dict(String.valueOf(type), desc));
        record.addProperty("pointType", type);
        record.addProperty("gainTime", String.valueOf(System.currentTimeMillis()));
        record.addProperty("gainPoint", String.valueOf(points));
        account.getAsJsonArray("pointRecords").add(record);
    }

    /** Gives the account an unused coupon good at every station, on the store's coupon terms from now on. */
    void addCoupon(JsonObject account, String couponId, int money) {
        JsonObject coupon = store.getAsJsonObject("couponTerms").deepCopy();
        long now = System.currentTimeMillis();
        coupon.addProperty("startTime", now);
        coupon.addProperty("endTime", now + coupon.remove("validDays").getAsLong() * 86400000L);
        coupon.addProperty("cCouponId", "C" + (account.getAsJsonArray("coupons").size() + 1));
        coupon.addProperty("couponId", couponId);
        coupon.addProperty("money", money);
        coupon.addProperty("stationId", "");
        coupon.addProperty("used", false);
        account.getAsJsonArray("coupons").add(coupon);
    }

    JsonObject recharge(String billNo) {
        for (JsonObject r : list(store, "recharges")) {
            if (r.get("billNo").getAsString().equals(billNo)) {
                return r;
            }
        }
        throw new ApiException(-1, "充值订单不存在");
    }

    /** PUT /api/wechat/pay/result: the order's amount and the balance as they stand. */
    private Object rechargeResult(Req req) {
        JsonObject a = auth(req);
        JsonObject order = recharge(req.get("rechargeBillNo"));
        JsonObject reply = new JsonObject();
        reply.addProperty("weixinBillNo", order.get("billNo").getAsString());
        reply.addProperty("rechargeAmount", "02".equals(order.get("state").getAsString()) ? order.get("amount").getAsDouble() : 0);
        reply.addProperty("acctAmount", a.get("balance").getAsDouble());
        reply.addProperty("acctAmout", a.get("balance").getAsDouble());
        reply.addProperty("voucherAmount", a.get("voucherAmount").getAsDouble());
        return reply;
    }

    /** GET /api/me/billRechargeDetail: the recharge order with its state (01 unpaid, 02 paid). */
    private Object rechargeDetail(Req req) {
        auth(req);
        JsonObject order = recharge(req.get("billNo"));
        JsonObject reply = new JsonObject();
        reply.addProperty("billNo", order.get("billNo").getAsString());
        reply.addProperty("rechargeAmount", order.get("amount").getAsString());
        String state = order.get("state").getAsString();
        reply.add("rechargeStateDict", dict(state, "02".equals(state) ? "已支付" : "未支付"));
        return reply;
    }

    /** The payment service reports a recharge order paid: the balance it recharges grows by its amount. */
    public synchronized void rechargePaid(String billNo) {
        JsonObject order = recharge(billNo);
        if (!"02".equals(order.get("state").getAsString())) {
            order.addProperty("state", "02");
            JsonObject a = account("consId", order.get("consId").getAsString());
            String into = order.get("into").getAsString();
            a.addProperty(into, a.get(into).getAsDouble() + order.get("amount").getAsDouble());
        }
    }

    /** POST /api/cons/invitation/code/_generate: the account's invitation code (made once) and its reward. */
    private synchronized Object invitationCode(Req req) {
        JsonObject a = auth(req);
        if (!a.has("invitationCode")) {
            a.addProperty("invitationCode", Integer.toString(Integer.parseInt(a.get("consId").getAsString()) * 7919 % 100000 + 100000, 36).toUpperCase());
        }
        JsonObject info = store.getAsJsonObject("invitation").deepCopy();
        info.addProperty("invitationCode", a.get("invitationCode").getAsString());
        info.addProperty("url", baseUrl() + "/agreement/0/invite.html");
        info.addProperty("shareWechatUrl", baseUrl() + "/agreement/0/invite.html?code=" + a.get("invitationCode").getAsString());
        int invited = 0;
        for (JsonObject other : list(store, "accounts")) {
            invited += other.has("invitedBy") && other.get("invitedBy").getAsString().equals(a.get("invitationCode").getAsString()) ? 1 : 0;
        }
        info.addProperty("inviteCount", String.valueOf(invited));
        return info;
    }

    /** GET /api/cons/home (Retrofit stack): the Mine tab's profile with balance and coupon amount. */
    private Object consHome(Req req) {
        JsonObject a = auth(req);
        JsonObject info = new JsonObject();
        info.addProperty("consName", a.get("consName").getAsString());
        info.addProperty("phoneNo", a.get("phoneNo").getAsString());
        info.addProperty("photo", a.get("photo").getAsString());
        info.addProperty("grade", a.get("grade").getAsString());
        info.addProperty("points", a.get("points").getAsInt());
        info.addProperty("acctAmount", a.get("balance").getAsDouble());
        info.addProperty("voucherAmount", a.get("voucherAmount").getAsDouble());
        return info;
    }

    /**
     * GET /api/me/queryUnfinishedBill and /api/bill/noConfirm: the account's first unpaid bill with
     * the account's balance, user type and unused coupon count, or an empty one.
     */
    private Object unfinishedBill(Req req) {
        JsonObject a = auth(req);
        for (JsonObject b : list(store, "bills")) {
            if (b.get("consId").getAsString().equals(a.get("consId").getAsString()) && "2".equals(b.get("payState").getAsString())) {
                JsonObject bill = b.deepCopy();
                bill.addProperty("acctAmount", a.get("balance").getAsDouble());
                bill.addProperty("userType", a.has("userType") ? a.get("userType").getAsString() : "0");
                int unused = 0;
                for (JsonObject c : list(a, "coupons")) {
                    unused += c.get("used").getAsBoolean() ? 0 : 1;
                }
                bill.addProperty("countCoupons", unused);
                return bill;
            }
        }
        return new JsonObject();
    }

    /** One page of a list: items first .. first+limit-1. */
    static JsonArray page(List<JsonObject> items, Req req) {
        int first = req.getInt("first", 0);
        int limit = req.getInt("limit", 20);
        JsonArray out = new JsonArray();
        for (int i = first; i < items.size() && i < first + limit; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    static List<JsonObject> list(JsonObject store, String name) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray(name)) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** GET /api/info: news (infoType 0) or activities (1), paged; each says whether the account likes it. */
    private Object infoList(Req req) {
        JsonObject account = optionalAuth(req);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject info : list(store, "infos")) {
            if (req.get("infoType") == null || req.get("infoType").equals(info.get("infoType").getAsString())) {
                items.add(withLikeState(info, account));
            }
        }
        return page(items, req);
    }

    private static JsonObject withLikeState(JsonObject info, JsonObject account) {
        JsonObject copy = info.deepCopy();
        copy.addProperty("infoBeingLikedState", account != null && account.getAsJsonArray("likes").contains(info.get("infoId")) ? "1" : "0");
        return copy;
    }

    JsonObject info(String infoId) {
        for (JsonObject info : list(store, "infos")) {
            if (info.get("infoId").getAsString().equals(infoId)) {
                return info;
            }
        }
        throw new ApiException(-1, "信息不存在");
    }

    /** GET /api/info/{infoId}: the item with its like and share counts. */
    private Object infoDetail(Req req) {
        return withLikeState(info(req.path.substring(req.path.lastIndexOf('/') + 1)), optionalAuth(req));
    }

    /** PUT /api/info/_favor: infoType 1 likes the item for the account, 0 takes the like back; the count follows. */
    private synchronized Object infoFavor(Req req) {
        JsonArray likes = auth(req).getAsJsonArray("likes");
        JsonObject info = info(req.get("infoId"));
        boolean had = likes.remove(info.get("infoId"));
        boolean like = "1".equals(req.get("infoType"));
        if (like) {
            likes.add(info.get("infoId"));
        }
        int count = info.get("infoBeingLiked").getAsInt() + (like && !had ? 1 : !like && had ? -1 : 0);
        info.addProperty("infoBeingLiked", String.valueOf(count));
        return null;
    }

    /** PUT /api/info/_share: counts a share of the item. */
    private synchronized Object infoShare(Req req) {
        JsonObject info = info(req.get("infoId"));
        info.addProperty("infoBeingShared", String.valueOf(info.get("infoBeingShared").getAsInt() + 1));
        return null;
    }

    /**
     * GET /api/stations: stations filtered by type (1 public, 2 private), fast (0) or slow (1)
     * charging, protocol, free piles and a word in the name or address (the city); nearest first
     * from lat/lng, or by minimum fee (minFeeSort ASC or DESC); paged.
     */
    private Object stations(Req req) {
        final double lat = Double.parseDouble(req.params.getOrDefault("lat", "0"));
        final double lng = Double.parseDouble(req.params.getOrDefault("lng", "0"));
        int fast = req.getInt("fastCharge", -1);
        int protocol = req.getInt("protocol", -1);
        boolean free = "true".equals(req.get("free"));
        JsonObject account = optionalAuth(req);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject s : list(store, "stations")) {
            JsonObject copy = withPileCounts(s);
            int acIdle = copy.get("acPileIdle").getAsInt(), dcIdle = copy.get("dcPileIdle").getAsInt();
            if ((req.get("stationType") != null && !req.get("stationType").equals(s.getAsJsonObject("stationTypeDict").get("id").getAsString()))
                    || (fast == 0 && copy.get("dcPileTotal").getAsInt() == 0) || (fast == 1 && copy.get("acPileTotal").getAsInt() == 0)
                    || (protocol >= 0 && protocol != s.get("protocol").getAsInt())
                    || (free && acIdle + dcIdle == 0)
                    || (req.get("stationName") != null && !s.get("stationName").getAsString().contains(req.get("stationName"))
                            && !s.get("address").getAsString().contains(req.get("stationName")))) {
                continue;
            }
            copy.remove("piles");
            copy.addProperty("mark", account != null && account.getAsJsonArray("marks").contains(s.get("stationId")) ? "1" : "0");
            if (lat != 0 || lng != 0) {
                copy.addProperty("distance", String.format("%.2f", distanceKm(lat, lng, s.get("stationLat").getAsDouble(), s.get("stationLng").getAsDouble())));
            }
            items.add(copy);
        }
        String sort = req.params.getOrDefault("minFeeSort", "");
        Comparator<JsonObject> order = sort.isEmpty()
                ? Comparator.comparingDouble(o -> o.has("distance") ? Double.parseDouble(o.get("distance").getAsString()) : 0)
                : Comparator.comparingDouble(o -> o.get("minFee").getAsDouble());
        items.sort("DESC".equals(sort) ? order.reversed() : order);
        return page(items, req);
    }

    JsonObject station(String stationId) {
        for (JsonObject s : list(store, "stations")) {
            if (s.get("stationId").getAsString().equals(stationId)) {
                return s;
            }
        }
        throw new ApiException(-1, "站点不存在");
    }

    /** A copy of the station with its fast (type 0) and slow (type 1) piles counted, in all and idle (status 1). */
    static JsonObject withPileCounts(JsonObject station) {
        JsonObject copy = station.deepCopy();
        int[] counts = new int[4];
        for (JsonElement e : station.getAsJsonArray("piles")) {
            JsonObject pile = e.getAsJsonObject();
            int slow = "1".equals(pile.get("type").getAsString()) ? 2 : 0;
            counts[slow]++;
            counts[slow + 1] += "1".equals(pile.getAsJsonObject("pileStatusDict").get("id").getAsString()) ? 1 : 0;
        }
        copy.addProperty("dcPileTotal", counts[0]);
        copy.addProperty("dcPileIdle", counts[1]);
        copy.addProperty("acPileTotal", counts[2]);
        copy.addProperty("acPileIdle", counts[3]);
        return copy;
    }

    /** GET /api/stations/{id}: the station with its piles as items, each pile with its guns. */
    private Object stationDetail(Req req) {
        JsonObject s = station(req.path.substring(req.path.lastIndexOf('/') + 1));
        JsonObject detail = withPileCounts(s);
        detail.remove("piles");
        detail.add("stationStatusDict", s.get("stationStatDict"));
        detail.add("items", s.get("piles"));
        JsonObject account = optionalAuth(req);
        detail.addProperty("mark", account != null && account.getAsJsonArray("marks").contains(s.get("stationId")) ? "1" : "0");
        return detail;
    }

    /** POST /api/me/mark/station: optType 1 marks the station as a favourite of the account, 0 unmarks it. */
    private synchronized Object markStation(Req req) {
        JsonArray marks = auth(req).getAsJsonArray("marks");
        JsonElement id = station(req.get("stationId")).get("stationId");
        marks.remove(id);
        if ("1".equals(req.get("optType"))) {
            marks.add(id);
        }
        return null;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371.0 * Math.asin(Math.sqrt(h));
    }

    /** GET /api/version: the published version; the app compares versionCode with its own. */
    private Object version(Req req) {
        JsonObject version = store.getAsJsonObject("version").deepCopy();
        version.addProperty("downloadUrl", baseUrl() + version.get("downloadUrl").getAsString());
        return version;
    }

    /** GET /download/{apkName}: the published package, a stand-in file that names its version. */
    private Object download(Req req) {
        JsonObject version = store.getAsJsonObject("version");
        if (!req.path.equals(version.get("downloadUrl").getAsString())) {
            throw new ApiException(-1, "文件不存在");
        }
        String content = "stand-in package " + version.get("apkName").getAsString() + " " + version.get("versionName").getAsString()
                + " (" + version.get("versionCode").getAsInt() + ")";
        return new Raw("application/vnd.android.package-archive", content.getBytes(StandardCharsets.UTF_8));
    }
}
