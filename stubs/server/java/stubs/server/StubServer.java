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

    interface Handler {
        Object handle(Req req);
    }

    private final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    /** Issued keys: key -> consId. */
    private final Map<String, String> tokens = new HashMap<>();
    private HttpServer server;
    /** The store, seeded from data/seed.json. */
    public final JsonObject store;

    public StubServer() {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            store = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        route("GET /api/version", this::version);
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
        String body = read(ex.getRequestBody());
        if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        Map<String, Object> reply = new HashMap<>();
        Handler handler = routes.get(req.method + " " + req.path);
        if (handler == null) {
            // a route ending in "/" takes the rest of the path as its parameter
            String key = req.method + " " + req.path.substring(0, req.path.lastIndexOf('/') + 1);
            handler = routes.get(key);
        }
        int status = 200;
        if (handler == null) {
            status = 404;
        } else {
            try {
                reply.put("errorCode", 0);
                reply.put("errorMsg", "");
                reply.put("data", handler.handle(req));
            } catch (ApiException e) {
                reply.put("errorCode", e.code);
                reply.put("errorMsg", e.getMessage());
            }
        }
        System.out.println("stub " + req.method + " " + req.path + " -> " + status);
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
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

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return new String(bos.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- accounts

    /** Signs the account with this phone in and returns {consId, key}, as a login reply does. */
    public synchronized String[] login(String phone) {
        for (JsonObject a : list(store, "accounts")) {
            if (a.get("phoneNo").getAsString().equals(phone)) {
                String key = java.util.UUID.randomUUID().toString().replace("-", "");
                tokens.put(key, a.get("consId").getAsString());
                return new String[]{a.get("consId").getAsString(), key};
            }
        }
        throw new ApiException(-10005, "账号不存在");
    }

    /** The signed-in account, from the consId and key the request carries; -10001 asks to log in again. */
    synchronized JsonObject auth(Req req) {
        String consId = tokens.get(req.params.getOrDefault("key", ""));
        if (consId == null || !consId.equals(req.get("consId"))) {
            throw new ApiException(-10001, "登录已失效，请重新登录");
        }
        for (JsonObject a : list(store, "accounts")) {
            if (a.get("consId").getAsString().equals(consId)) {
                return a;
            }
        }
        throw new ApiException(-10001, "登录已失效，请重新登录");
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

    /** GET /api/cons/walletInfo/{consId}: the account's balance. */
    private Object walletInfo(Req req) {
        JsonObject account = auth(req);
        JsonObject info = new JsonObject();
        info.addProperty("balance", account.get("balance").getAsDouble());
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

    /** GET /api/me/queryUnfinishedBill and /api/bill/noConfirm: the account's first unpaid bill, or none. */
    private Object unfinishedBill(Req req) {
        String consId = auth(req).get("consId").getAsString();
        for (JsonObject b : list(store, "bills")) {
            if (b.get("consId").getAsString().equals(consId) && "2".equals(b.get("payState").getAsString())) {
                return b;
            }
        }
        return null;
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
     * charging, protocol, free piles and name; nearest first from lat/lng, or by minimum fee
     * (minFeeSort ASC or DESC); paged.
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
            int acIdle = s.get("acPileIdle").getAsInt(), dcIdle = s.get("dcPileIdle").getAsInt();
            if ((req.get("stationType") != null && !req.get("stationType").equals(s.getAsJsonObject("stationTypeDict").get("id").getAsString()))
                    || (fast == 0 && s.get("dcPileTotal").getAsInt() == 0) || (fast == 1 && s.get("acPileTotal").getAsInt() == 0)
                    || (protocol >= 0 && protocol != s.get("protocol").getAsInt())
                    || (free && acIdle + dcIdle == 0)
                    || (req.get("stationName") != null && !s.get("stationName").getAsString().contains(req.get("stationName")))) {
                continue;
            }
            JsonObject copy = s.deepCopy();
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

    /** GET /api/stations/{id}: the station with its piles as items, each pile with its guns. */
    private Object stationDetail(Req req) {
        JsonObject s = station(req.path.substring(req.path.lastIndexOf('/') + 1));
        JsonObject detail = s.deepCopy();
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
        return store.getAsJsonObject("version");
    }
}
