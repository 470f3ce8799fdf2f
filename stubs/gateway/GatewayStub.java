/*
 * STAND-IN for the oil open platform's gateway, which cannot be had here. It is not the platform:
 * it answers every OilQueryMethod and PromotionMethod path the way the SDK expects, with replies
 * built from the request's own values, so the SDK can be run and tested end to end.
 *
 * For an OilRequest it checks the app key and the HmacMD5 signature over appKey + timeStamp + data,
 * decrypts the data (AES/CBC/PKCS5Padding), and answers an OilResponse whose data is encrypted with
 * the same secrets: code "0" and a requestId, or a non-"0" code and a requestId when refused.
 * queryToken issues a token for the right appSecret; a call whose "Authorization: Bearer" token it
 * did not issue is refused. The user-auth paths check the "sign" header and answer plain JSON.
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

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GatewayStub {

    private static final Gson GSON = new Gson();

    private final Properties props;
    private final int port;
    private final HttpServer server;
    private final Set<String> issuedTokens = ConcurrentHashMap.newKeySet();
    /** paths of the calls accepted, in order */
    public final List<String> accepted = new CopyOnWriteArrayList<>();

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
        String body = read(exchange.getRequestBody());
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
                + "&bizLine=" + str(info, "bizLine") + "&token=" + token);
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
        if ("queryToken".equals(name)) {
            if (!props.getProperty("appSecret").equals(str(q, "appSecret"))) {
                return refuse("10002", "app secret error", requestId);
            }
        } else {
            String auth = header(exchange, "Authorization");
            if (auth != null && !issuedTokens.contains(auth.replaceFirst("^Bearer ", ""))) {
                return refuse("10003", "token error", requestId);
            }
        }
        JsonElement data = answer(name, path.startsWith("/energy/"), q);
        if (data == null) {
            return refuse("404", "no such path: " + path, requestId);
        }
        accepted.add(path);
        return envelope("0", "success", data, requestId);
    }

    /** the reply data of each call, built from the decrypted request q; h5 marks the /energy/v1 paths */
    private JsonElement answer(String name, boolean h5, JsonObject q) {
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
                for (int i = 1; i <= num(q, "pageSize", 10); i++) {
                    list.add(store("store-" + i, null, null));
                }
                copy(q, r, "pageIndex", "pageSize");
                r.addProperty("totalSize", list.size());
                r.add("storeInfoList", list);
                return r;
            case "queryStorePrice":
                for (JsonElement id : q.getAsJsonArray("storeIds")) {
                    list.add(storePrice(id.getAsString()));
                }
                if (h5) {
                    r.add("storePriceInfos", list);
                    return r;
                }
                return list;
            case "queryStoreDetail":
                return store(str(q, "storeId"), q.get("lon"), q.get("lat"));
            case "queryCalPrice":
                return price(str(q, "storeId"), str(q, "itemId"), num(q, "totalPrice", 0));
            case "queryCalPrices":
                for (JsonElement item : q.getAsJsonArray("itemList")) {
                    JsonObject o = item.getAsJsonObject();
                    list.add(price(str(q, "storeId"), str(o, "itemId"), num(o, "totalPrice", 0)));
                }
                copy(q, r, "storeId");
                r.add("itemList", list);
                return r;
            case "queryNewOrder":
                copy(q, r, "outOrderId");
                r.addProperty("xjOrderId", "XJ" + str(q, "outOrderId"));
                r.addProperty("tradeId", "T" + str(q, "outOrderId"));
                r.addProperty("payId", "P" + str(q, "outOrderId"));
                return r;
            case "queryOrderInfo":
                return order(str(q, "xjOrderId"), str(q, "outOrderId"));
            case "queryOrderList":
                for (int i = 1; i <= num(q, "pageSize", 10); i++) {
                    list.add(order("XJ" + str(q, "outUserId") + "-" + i, str(q, "outUserId") + "-" + i));
                }
                copy(q, r, "pageIndex", "pageSize");
                r.addProperty("totalSize", list.size());
                r.add("orderList", list);
                return r;
            case "queryEnergyUrl":
                r.addProperty("energyUrl", "http://localhost:" + port + "/energy?storeId=" + str(q, "storeId")
                        + "&itemName=" + str(q, "itemName") + "&outUserId=" + str(q, "outUserId"));
                return r;
            case "syncOrderStatus":
            case "syncRefundStatus":
            case "cancelOrder":
            case "queryCancelOrder":
                return r;
            case "getPromotion":
                JsonObject promotion = allowance("A-" + str(q, "tradeNo"), 500);
                copy(q, promotion, "activityId");
                list.add(promotion);
                return list;
            case "queryOrderPromotionList":
                list.add(allowance(str(q, "storeId") + "-" + str(q, "outUserId"), 300));
                return list;
            case "queryStorePromotionList":
                list.add(allowance(str(q, "storeId") + "-1", 200));
                return list;
            case "queryUserPromotionList":
                for (int i = 1; i <= num(q, "pageSize", 10); i++) {
                    list.add(allowance(str(q, "outUserId") + "-" + i, 100));
                }
                r.addProperty("totalSize", list.size());
                r.add("promotionList", list);
                return r;
            default:
                return null;
        }
    }

    private JsonObject item() {
        JsonObject item = new JsonObject();
        item.addProperty("itemId", "92");
        item.addProperty("itemName", "92#");
        item.addProperty("cityPrice", 800);
        item.addProperty("storePrice", 760);
        item.addProperty("vipPrice", 740);
        return item;
    }

    private JsonObject storePrice(String storeId) {
        JsonObject r = new JsonObject();
        r.addProperty("storeId", storeId);
        JsonArray items = new JsonArray();
        items.add(item());
        r.add("itemInfoList", items);
        return r;
    }

    private JsonObject store(String storeId, JsonElement lon, JsonElement lat) {
        JsonObject r = storePrice(storeId);
        r.addProperty("storeName", "Store " + storeId);
        r.addProperty("address", "Road 1, " + storeId);
        r.add("lon", lon == null ? JsonNull.INSTANCE : lon);
        r.add("lat", lat == null ? JsonNull.INSTANCE : lat);
        return r;
    }

    private JsonObject price(String storeId, String itemId, int totalPrice) {
        JsonObject r = new JsonObject();
        int discount = totalPrice / 20;
        r.addProperty("storeId", storeId);
        r.addProperty("itemName", itemId + "#");
        r.addProperty("totalPrice", totalPrice);
        r.addProperty("discountPrice", discount);
        r.addProperty("promotionAmount", discount);
        r.addProperty("realPrice", totalPrice - discount);
        r.addProperty("serviceFee", 0);
        r.addProperty("litre", totalPrice * 100 / 760);
        return r;
    }

    private JsonObject order(String xjOrderId, String outOrderId) {
        JsonObject r = new JsonObject();
        r.addProperty("xjOrderId", xjOrderId);
        r.addProperty("outOrderId", outOrderId);
        r.addProperty("storeId", "store-1");
        r.addProperty("originalAmount", 1000);
        r.addProperty("paymentAmount", 950);
        r.addProperty("orderStatus", 1);
        return r;
    }

    private JsonObject allowance(String allowanceId, int amount) {
        JsonObject r = new JsonObject();
        r.addProperty("allowanceId", allowanceId);
        r.addProperty("allowanceType", 0);
        r.addProperty("allowanceName", amount + " off");
        r.addProperty("allowanceAmount", amount);
        r.addProperty("expireTime", "20271231235959");
        return r;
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

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
