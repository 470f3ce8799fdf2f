/*
 * STAND-IN for the oil open platform's gateway, which cannot be had here. It is not the platform:
 * it answers every OilQueryMethod and PromotionMethod path the way the SDK expects, from what it
 * keeps, so the SDK can be run and tested end to end.
 *
 * For an OilRequest it checks the app key and the HmacMD5 signature over appKey + timeStamp + data,
 * decrypts the data (AES/CBC/PKCS5Padding), and answers an OilResponse whose data is encrypted with
 * the same secrets: code "0" and a requestId, or a non-"0" code and a requestId when refused.
 * queryToken issues a token for the right appSecret; a call whose "Authorization: Bearer" token it
 * did not issue is refused. The user-auth paths check the "sign" header and answer plain JSON.
 *
 * What it keeps: the stores (with their items, prices and allowances) and the promotion
 * activities of the data file named by the "data" property (stubs/gateway-data.json), read at
 * start; in memory only, the orders that queryNewOrder makes (status 1 created; cancelOrder sets
 * 4, syncRefundStatus 5, syncOrderStatus the status it is given) and the allowances that
 * getPromotion gives. An unknown store, item, order or activity is refused.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=gateway.GatewayStub
 * (optional args: port, then a properties file; defaults 8089 and stubs/gateway.properties).
 */
package gateway;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.weltetor.open.oil.transport.http.HttpClient;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GatewayStub {

    private static final Gson GSON = new Gson();
    private static final int CREATED = 1;
    private static final int CANCELLED = 4;
    private static final int REFUNDED = 5;

    private final Properties props;
    private final int port;
    private final HttpServer server;
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    private final Map<String, JsonObject> activities = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> allowances = new ArrayList<>();
    private int serial = 1000;
    /** paths of the calls accepted, in order */
    public final List<String> accepted = new CopyOnWriteArrayList<>();
    /** paths of the calls accepted with a bearer token that the stand-in issued */
    public final List<String> acceptedWithToken = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws IOException {
        Properties props = load(args.length > 1 ? args[1] : "stubs/gateway.properties");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(props.getProperty("port", "8089"));
        new GatewayStub(port, props);
        System.out.println("gateway stand-in listening on http://localhost:" + port);
    }

    public static Properties load(String file) throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
        return props;
    }

    public GatewayStub(int port, Properties props) throws IOException {
        this.props = props;
        this.port = port;
        JsonObject data;
        try (Reader in = new InputStreamReader(new FileInputStream(props.getProperty("data")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (JsonElement store : data.getAsJsonArray("stores")) {
            stores.put(str(store.getAsJsonObject(), "storeId"), store.getAsJsonObject());
        }
        for (JsonElement activity : data.getAsJsonArray("activities")) {
            activities.put(str(activity.getAsJsonObject(), "activityId"), activity.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return port;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = HttpClient.getStreamAsString(exchange.getRequestBody(), "UTF-8");
        String requestId = UUID.randomUUID().toString().replace("-", "");
        String reply;
        try {
            reply = path.endsWith("/api/user/auth") ? userAuth(exchange, body, requestId) : oilCall(exchange, path, body, requestId);
        } catch (RuntimeException e) {
            reply = refuse("500", "stand-in error: " + e, requestId);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String userAuth(HttpExchange exchange, String body, String requestId) {
        String casKey = header(exchange, "x-cas-key");
        String signStr = exchange.getRequestMethod() + "\n" + header(exchange, "content-md5") + "\n"
                + header(exchange, "content-type") + "\n" + header(exchange, "x-date") + "\n"
                + "x-cas-key:" + casKey + "\n" + header(exchange, "path");
        String expected = Base64.getEncoder().encodeToString(hmac(props.getProperty("appSecret"), signStr));
        JsonObject reply = new JsonObject();
        reply.addProperty("requestId", requestId);
        if (!expected.equals(header(exchange, "sign"))) {
            reply.addProperty("code", "SIGN_ERROR");
            reply.addProperty("msg", "sign error");
            return reply.toString();
        }
        JsonObject info = JsonParser.parseString(body).getAsJsonObject();
        String token = "UT" + md5Hex(str(info, "encryptPhone") + casKey);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("url", "http://localhost:" + port + "/h5?openChannel=" + str(info, "openChannel")
                + (info.has("bizLine") ? "&bizLine=" + str(info, "bizLine") : "") + "&token=" + token);
        reply.addProperty("code", "SERVICE_RUN_SUCCESS");
        reply.addProperty("msg", "success");
        reply.add("data", data);
        accepted.add(exchange.getRequestURI().getPath());
        return reply.toString();
    }

    private String oilCall(HttpExchange exchange, String path, String body, String requestId) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String appKey = str(request, "appKey");
        String sig = hex(hmac(props.getProperty("sigSecret"), appKey + str(request, "timeStamp") + str(request, "data")));
        if (!props.getProperty("appId").equals(appKey) || !sig.equals(str(request, "sig"))) {
            return refuse("10001", "check sig or app key error", requestId);
        }
        JsonObject q = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, str(request, "data"))).getAsJsonObject();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String auth = "queryToken".equals(name) ? null : header(exchange, "Authorization");
        if ("queryToken".equals(name) && !props.getProperty("appSecret").equals(str(q, "appSecret"))) {
            return refuse("10002", "app secret error", requestId);
        }
        if (auth != null && !issuedTokens.contains(auth.replaceFirst("^Bearer ", ""))) {
            return refuse("10003", "token error", requestId);
        }
        JsonElement data;
        try {
            data = answer(name, path.startsWith("/energy/"), q);
        } catch (Refusal e) {
            return refuse(e.code, e.getMessage(), requestId);
        }
        if (data == null) {
            return refuse("404", "no such path: " + path, requestId);
        }
        accepted.add(path);
        if (auth != null) {
            acceptedWithToken.add(path);
        }
        return envelope("0", "success", data, requestId);
    }

    /** the reply data of each call, from the decrypted request q and what the stand-in keeps */
    private synchronized JsonElement answer(String name, boolean h5, JsonObject q) {
        JsonObject r = new JsonObject();
        JsonArray list = new JsonArray();
        switch (name) {
            case "queryToken":
                byte[] random = new byte[16];
                new SecureRandom().nextBytes(random);
                String token = hex(random).toLowerCase();
                issuedTokens.add(token);
                r.addProperty("accessToken", token);
                r.addProperty("availableTime", 7200);
                return r;
            case "queryStoreList":
                List<JsonObject> details = new ArrayList<>();
                for (JsonObject store : stores.values()) {
                    details.add(detail(store));
                }
                return page(q, details, "storeInfoList");
            case "queryStorePrice":
                for (JsonElement id : q.getAsJsonArray("storeIds")) {
                    JsonObject store = store(id.getAsString());
                    JsonObject price = new JsonObject();
                    copy(store, price, "storeId", "itemInfoList");
                    list.add(price);
                }
                if (h5) {
                    r.add("storePriceInfos", list);
                    return r;
                }
                return list;
            case "queryStoreDetail":
                return detail(store(str(q, "storeId")));
            case "queryCalPrice":
                return price(store(str(q, "storeId")), str(q, "itemId"), num(q, "totalPrice", 0));
            case "queryCalPrices":
                JsonObject store = store(str(q, "storeId"));
                for (JsonElement item : q.getAsJsonArray("itemList")) {
                    JsonObject o = item.getAsJsonObject();
                    list.add(price(store, str(o, "itemId"), num(o, "totalPrice", 0)));
                }
                copy(q, r, "storeId");
                r.add("itemList", list);
                return r;
            case "queryNewOrder":
                item(store(str(q, "storeId")), str(q, "itemId"));
                String xjOrderId = "XJ" + (++serial);
                JsonObject order = new JsonObject();
                order.addProperty("xjOrderId", xjOrderId);
                copy(q, order, "outOrderId", "outUserId", "storeId", "itemId", "originalAmount", "paymentAmount");
                order.addProperty("orderStatus", CREATED);
                orders.add(order);
                copy(q, r, "outOrderId");
                r.addProperty("xjOrderId", xjOrderId);
                r.addProperty("tradeId", "T" + serial);
                r.addProperty("payId", "P" + serial);
                return r;
            case "queryOrderInfo":
                return order(q).deepCopy();
            case "queryOrderList":
                return page(q, ofUser(orders, q), "orderList");
            case "queryEnergyUrl":
                store(str(q, "storeId"));
                r.addProperty("energyUrl", "http://localhost:" + port + "/energy?storeId=" + str(q, "storeId")
                        + "&itemName=" + str(q, "itemName") + "&outUserId=" + str(q, "outUserId"));
                return r;
            case "syncOrderStatus":
                order(q).add("orderStatus", q.get("orderStatus"));
                return r;
            case "syncRefundStatus":
                JsonObject refunded = order(q);
                refunded.add("refundStatus", q.get("refundStatus"));
                refunded.addProperty("orderStatus", REFUNDED);
                return r;
            case "cancelOrder":
            case "queryCancelOrder":
                order(q).addProperty("orderStatus", CANCELLED);
                return r;
            case "getPromotion":
                JsonObject activity = activities.get(str(q, "activityId"));
                if (activity == null) {
                    throw new Refusal("20004", "no such activity: " + str(q, "activityId"));
                }
                JsonObject allowance = new JsonObject();
                allowance.addProperty("allowanceId", str(q, "activityId") + "-" + (++serial));
                copy(activity, allowance, "activityId", "allowanceType", "allowanceName", "allowanceAmount", "expireTime", "storeIds");
                copy(q, allowance, "outUserId", "tradeNo");
                allowances.add(allowance);
                list.add(allowance.deepCopy());
                return list;
            case "queryOrderPromotionList":
                JsonElement storeId = store(str(q, "storeId")).get("storeId");
                for (JsonObject a : ofUser(allowances, q)) {
                    if (a.getAsJsonArray("storeIds").contains(storeId)) {
                        list.add(a);
                    }
                }
                return list;
            case "queryStorePromotionList":
                return store(str(q, "storeId")).get("allowances");
            case "queryUserPromotionList":
                return page(q, ofUser(allowances, q), "promotionList");
            default:
                return null;
        }
    }

    private JsonObject store(String storeId) {
        JsonObject store = stores.get(storeId);
        if (store == null) {
            throw new Refusal("20001", "no such store: " + storeId);
        }
        return store;
    }

    private static JsonObject item(JsonObject store, String itemId) {
        for (JsonElement item : store.getAsJsonArray("itemInfoList")) {
            if (item.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                return item.getAsJsonObject();
            }
        }
        throw new Refusal("20002", "no such item at " + str(store, "storeId") + ": " + itemId);
    }

    /** the order named by xjOrderId, else by outOrderId */
    private JsonObject order(JsonObject q) {
        String xjOrderId = str(q, "xjOrderId");
        String outOrderId = str(q, "outOrderId");
        for (JsonObject o : orders) {
            if (xjOrderId != null ? xjOrderId.equals(str(o, "xjOrderId")) : outOrderId != null && outOrderId.equals(str(o, "outOrderId"))) {
                return o;
            }
        }
        throw new Refusal("20003", "no such order: " + (xjOrderId != null ? xjOrderId : outOrderId));
    }

    /** copies of those of all that belong to the outUserId of q */
    private static List<JsonObject> ofUser(List<JsonObject> all, JsonObject q) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject a : all) {
            if (Objects.equals(str(a, "outUserId"), str(q, "outUserId"))) {
                own.add(a.deepCopy());
            }
        }
        return own;
    }

    private static JsonObject detail(JsonObject store) {
        JsonObject r = store.deepCopy();
        r.remove("allowances");
        return r;
    }

    /** totalPrice buys litres at the item's cityPrice, which are paid at its storePrice */
    private static JsonObject price(JsonObject store, String itemId, int totalPrice) {
        JsonObject item = item(store, itemId);
        int cityPrice = num(item, "cityPrice", 0);
        int realPrice = (int) ((long) totalPrice * num(item, "storePrice", 0) / cityPrice);
        JsonObject r = new JsonObject();
        copy(store, r, "storeId");
        copy(item, r, "itemName");
        r.addProperty("totalPrice", totalPrice);
        r.addProperty("realPrice", realPrice);
        r.addProperty("promotionAmount", totalPrice - realPrice);
        r.addProperty("discountPrice", realPrice / 10 * 10);
        r.addProperty("serviceFee", 0);
        r.addProperty("litre", totalPrice / cityPrice);
        return r;
    }

    /** the page of all named by pageIndex (from 1) and pageSize, with totalSize = all of them */
    private static JsonObject page(JsonObject q, List<JsonObject> all, String key) {
        int pageIndex = num(q, "pageIndex", 1);
        int pageSize = num(q, "pageSize", 10);
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (pageIndex - 1) * pageSize); i < Math.min(all.size(), pageIndex * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("pageIndex", pageIndex);
        r.addProperty("pageSize", pageSize);
        r.addProperty("totalSize", all.size());
        r.add(key, list);
        return r;
    }

    /** a call the data cannot answer, refused with its code */
    private static final class Refusal extends RuntimeException {

        private final String code;

        Refusal(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private String refuse(String code, String msg, String requestId) {
        return envelope(code, msg, JsonNull.INSTANCE, requestId);
    }

    private String envelope(String code, String msg, JsonElement data, String requestId) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.addProperty("requestId", requestId);
        r.addProperty("appKey", props.getProperty("appId"));
        r.addProperty("data", aes(Cipher.ENCRYPT_MODE, GSON.toJson(data)));
        return r.toString();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int otherwise) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    private static String header(HttpExchange exchange, String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    private String aes(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(props.getProperty("dataSecret").getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(props.getProperty("dataSecretIV").getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5Hex(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))).toLowerCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
