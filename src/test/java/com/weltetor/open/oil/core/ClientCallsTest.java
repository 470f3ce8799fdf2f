/*
 * Every client call through QueryClientFactory against the gateway stand-in, answered from the
 * stores and activities of stubs/gateway-data.json and from the orders and allowances the tests
 * make; then the executor's error paths.
 */
package com.weltetor.open.oil.core;

import com.weltetor.open.oil.TestSupport;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.interfaces.domain.AllowancePromotionInfo;
import com.weltetor.open.oil.interfaces.domain.GenPromotionInfo;
import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;
import com.weltetor.open.oil.interfaces.domain.UserAuthRequestInfo;
import com.weltetor.open.oil.interfaces.request.QueryApiOrderListRequest;
import com.weltetor.open.oil.interfaces.request.QueryApiStoreListRequest;
import com.weltetor.open.oil.interfaces.request.QueryApiStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryCalBatchPriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryEnergyUrlRequest;
import com.weltetor.open.oil.interfaces.request.QueryGetPromotionRequest;
import com.weltetor.open.oil.interfaces.request.QueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.QueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.QueryOrderListRequest;
import com.weltetor.open.oil.interfaces.request.QueryOrderPromotionListRequest;
import com.weltetor.open.oil.interfaces.request.QueryStoreDetailRequest;
import com.weltetor.open.oil.interfaces.request.QueryStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.QueryStorePromotionListRequest;
import com.weltetor.open.oil.interfaces.request.QueryTokenRequest;
import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.interfaces.request.QueryUserPromotionListRequest;
import com.weltetor.open.oil.interfaces.request.SynOrderStatusRequest;
import com.weltetor.open.oil.interfaces.request.SynRefundStatusRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandCancelOrderStatusRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryCalBatchPriceRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryOrderListRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryStoreDetailRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.H5checkstand.H5CheckStandQueryTokenRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniCancelOrderStatusRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniProgramQueryNewOrderRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryApiOrderListRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryApiStorePriceRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryCalBatchPriceRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryCalPriceRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryStoreDetailRequest;
import com.weltetor.open.oil.interfaces.request.miniprogram.MiniQueryTokenRequest;
import com.weltetor.open.oil.interfaces.response.QueryApiStoreListResponse;
import com.weltetor.open.oil.interfaces.response.QueryNewOrderResponse;
import com.weltetor.open.oil.interfaces.response.QueryOrderInfoResponse;
import com.weltetor.open.oil.interfaces.response.QueryOrderListResponse;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;
import com.weltetor.open.oil.interfaces.response.QueryUserPromotionListResponse;
import com.weltetor.open.oil.interfaces.response.UserAuthResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryApiOrderListResponse;
import com.weltetor.open.oil.interfaces.response.H5CheckStand.H5CheckStandQueryOrderInfoResponse;
import com.weltetor.open.oil.interfaces.response.miniprogram.MiniQueryApiOrderListResponse;
import gateway.GatewayStub;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * One GatewayStub and one QueryClient, built with needCheckToken false, serve every test; because
 * they share the stub's state and JUnit fixes no test order, each test that makes orders or
 * allowances uses its own outUserId.
 */
public class ClientCallsTest {

    private static GatewayStub gateway;
    private static QueryClient client;

    // 95# at S1001 costs 850 city, 810 store; 92# 800 and 760
    private static final String CAL_PRICE = "{storeId:'S1001',itemId:'95',totalPrice:8500,outUserId:'u1',openChannel:1}";
    /**
     * 92#: 8000 / 800 = 10 litres at 760 gives 7600; 95#: 4250 / 850 = 5 litres at 810 gives 4050,
     * so that line's promotionAmount is 200.
     */
    private static final String CAL_PRICES = "{storeId:'S1001',outUserId:'u1',openChannel:1,itemList:[{itemId:'92',totalPrice:8000},{itemId:'95',totalPrice:4250}]}";
    private static final String DETAIL = "{storeId:'S1002',outUserId:'u1',openChannel:1}";
    /**
     * Two stores, so replies list S1001 at index 0 and S1003 at index 1, in the order asked.
     */
    private static final String PRICE = "{storeIds:['S1001','S1003'],outUserId:'u1'}";
    /**
     * Built from the same appSecret the client config carries, so the token calls are accepted.
     */
    private static final String TOKEN = "{appSecret:'" + TestSupport.PROPS.getProperty("appSecret") + "'}";

    @BeforeClass
    public static void start() throws Exception {
        gateway = TestSupport.startGateway();
        // Created once for the class; tests that need a different config call
        // QueryClientFactory.create themselves and leave this client untouched.
        client = QueryClientFactory.create(TestSupport.config(gateway, false));
    }

    @AfterClass
    public static void stop() {
        // Stops the one stub that every test in the class used.
        gateway.stop();
    }

    /**
     * Turns compact JSON text into a request object, so each test states its fields on one line.
     */
    private static <T> T req(Class<T> type, String json) {
        return JsonUtils.fromJson(json, type);
    }

    /**
     * A fixed order at S1002 with originalAmount 5000 and paymentAmount 4800, which
     * apiH5QueryOrderInfo and the check-stand test read back.
     */
    private static String order(String outUserId, String outOrderId) {
        return "{storeId:'S1002',itemId:0,originalAmount:5000,paymentAmount:4800,outUserId:'" + outUserId + "',outOrderId:'" + outOrderId + "'}";
    }

    /** makes an order through api().queryNewOrder and gives its xjOrderId */
    private static String newOrder(String outUserId, String outOrderId) {
        // The returned xjOrderId is the key that later lookups, status syncs and cancels use.
        return client.api().queryNewOrder(req(QueryNewOrderRequest.class, order(outUserId, outOrderId))).getXjOrderId();
    }

    private static QueryOrderInfoResponse orderInfo(String xjOrderId) {
        // Always looked up through apiH5(), so tests that make or change orders through other
        // groups show that those groups share the stub's order store.
        return client.apiH5().queryOrderInfo(req(QueryOrderInfoRequest.class, "{xjOrderId:'" + xjOrderId + "'}"));
    }

    /**
     * Makes three orders, outUserId-1 to outUserId-3, and asks for page 2 of size 2: positions 3
     * and 4 of a three-order list hold only the third order, which the list tests expect first.
     */
    private static String ordersOf(String outUserId) {
        for (int i = 1; i <= 3; i++) {
            newOrder(outUserId, outUserId + "-" + i);
        }
        return "{outUserId:'" + outUserId + "',pageIndex:2,pageSize:2}";
    }

    private static void getPromotion(String outUserId, String activityId) {
        // tradeNo is the same for every call; distinct outUserId values keep each test's
        // allowances apart.
        client.promotion().getPromotion(req(QueryGetPromotionRequest.class, "{outUserId:'" + outUserId + "',activityId:'" + activityId + "',tradeNo:'t1'}"));
    }

    // ---- h5()

    @Test
    public void h5QueryUserAuthSignsTheHeadersAndReadsThePlainReply() {
        // The request is built with setters and the header info from JSON; the reply URL must
        // carry openChannel 3 and end with the returned token.
        UserAuthRequestInfo info = new UserAuthRequestInfo();
        info.setEncryptPhone("enc-phone");
        info.setOpenChannel("3");
        QueryUserAuthRequest request = new QueryUserAuthRequest();
        request.setUserAuthRequestInfo(info);
        request.setUserAuthHeaderInfo(req(QueryUserAuthRequest.UserAuthHeaderInfo.class,
                "{date:'20261225',contentType:'application/json',contentMd5:'m',casKey:'k',method:'POST',path:'/am/open/api/user/auth'}"));
        UserAuthResponse response = client.h5().queryUserAuth(request);
        assertTrue(response.getUrl().contains("openChannel=3"));
        assertTrue(response.getUrl().endsWith(response.getToken()));
    }

    /**
     * A separate client with appSecret "other" is made so the shared client stays valid; the stub
     * refuses its signature, and the refusal reaches the caller as the cause of an ApiException.
     */
    @Test
    public void h5QueryUserAuthWithAWrongAppSecretIsRefused() {
        OilConfig config = TestSupport.config(gateway, false);
        config.setAppSecret("other");
        QueryUserAuthRequest request = new QueryUserAuthRequest();
        request.setUserAuthRequestInfo(new UserAuthRequestInfo());
        request.setUserAuthHeaderInfo(req(QueryUserAuthRequest.UserAuthHeaderInfo.class, "{method:'POST',path:'/am/open/api/user/auth'}"));
        try {
            QueryClientFactory.create(config).h5().queryUserAuth(request);
            fail();
        } catch (ApiException e) {
            assertTrue(e.getCause().getMessage().startsWith("sign error,requestId:"));
        }
    }

    // ---- apiH5()

    @Test
    public void apiH5QueryStoreList() {
        // Three stores in total, so page 2 of size 2 holds just the third one.
        QueryApiStoreListResponse response = client.apiH5().queryStoreList(req(QueryApiStoreListRequest.class, "{pageIndex:2,pageSize:2}"));
        assertEquals(Integer.valueOf(3), response.getTotalSize());
        assertEquals(1, response.getStoreInfoList().size());
        assertEquals("Tongzhou East Station", response.getStoreInfoList().get(0).getStoreName());
    }

    @Test
    public void apiH5QueryStorePrice() {
        // Index 1 is S1003, the second store asked for; its third item is 98#.
        StorePriceInfo price = client.apiH5().queryStorePrice(req(QueryStorePriceRequest.class, PRICE)).getStorePriceInfos().get(1);
        assertEquals("S1003", price.getStoreId());
        assertEquals("98#", price.getItemInfoList().get(2).getItemName());
    }

    @Test
    public void apiH5QueryOrderInfo() {
        // A new order read back: outOrderId and store as sent by order(), paymentAmount 4800, and
        // status 1 for a fresh order.
        QueryOrderInfoResponse order = orderInfo(newOrder("u-info", "o-info"));
        assertEquals("o-info", order.getOutOrderId());
        assertEquals("S1002", order.getStoreId());
        assertEquals(Integer.valueOf(4800), order.getPaymentAmount());
        assertEquals(Integer.valueOf(1), order.getOrderStatus());
    }

    @Test
    public void apiH5QueryOrderList() {
        // The total counts all three orders of u-h5, not only the single one on the page.
        QueryOrderListResponse response = client.apiH5().queryOrderList(req(QueryOrderListRequest.class, ordersOf("u-h5")));
        assertEquals(Integer.valueOf(3), response.getTotalSize());
        assertEquals("u-h5-3", response.getOrderList().get(0).getOutOrderId());
    }

    @Test
    public void apiH5QueryEnergyUrl() {
        // lon and lat are sent as numbers; only the storeId carried in the URL is checked.
        String url = client.apiH5().queryEnergyUrl(req(QueryEnergyUrlRequest.class,
                "{storeId:'S1003',itemName:'92',openChannel:1,mobile:'m',outUserId:'u1',lon:1.5,lat:2.5}")).getEnergyUrl();
        assertTrue(url.contains("storeId=S1003"));
    }

    // ---- api()

    @Test
    public void apiQueryToken() {
        QueryTokenResponse token = client.api().queryToken(req(QueryTokenRequest.class, TOKEN));
        // The token is 32 characters long, and availableTime reports 7200.
        assertEquals(32, token.getAccessToken().length());
        assertEquals(Integer.valueOf(7200), token.getAvailableTime());
    }

    @Test
    public void apiQueryNewOrder() {
        QueryNewOrderResponse response = client.api().queryNewOrder(req(QueryNewOrderRequest.class, order("u-new", "o-new")));
        assertEquals("o-new", response.getOutOrderId());
        assertEquals("o-new", orderInfo(response.getXjOrderId()).getOutOrderId());
    }

    @Test
    public void apiSyncOrderStatus() {
        String xjOrderId = newOrder("u-sync", "o-sync");
        // orderStatus 2 is set through api() and read back unchanged through apiH5().
        client.api().syncOrderStatus(req(SynOrderStatusRequest.class, "{xjOrderId:'" + xjOrderId + "',orderStatus:2}"));
        assertEquals(Integer.valueOf(2), orderInfo(xjOrderId).getOrderStatus());
    }

    @Test
    public void apiSyncRefundStatus() {
        String xjOrderId = newOrder("u-refund", "o-refund");
        // refundStatus 1 shows up as orderStatus 5 when the order is read back.
        client.api().syncRefundStatus(req(SynRefundStatusRequest.class, "{xjOrderId:'" + xjOrderId + "',refundStatus:1}"));
        assertEquals(Integer.valueOf(5), orderInfo(xjOrderId).getOrderStatus());
    }

    @Test
    public void apiQueryCalPrice() {
        assertEquals(Integer.valueOf(8100), client.api().queryCalPrice(req(QueryCalPriceRequest.class, CAL_PRICE)).getRealPrice());
    }

    @Test
    public void apiQueryCalPrices() {
        // Index 1 is the 95# line, 4050 as worked out for CAL_PRICES.
        assertEquals(Integer.valueOf(4050), client.api().queryCalPrices(req(QueryCalBatchPriceRequest.class, CAL_PRICES)).getItemList().get(1).getRealPrice());
    }

    @Test
    public void apiQueryStoreDetail() {
        // Latitude of S1002, compared as a Float to match the getter's boxed type.
        assertEquals(Float.valueOf(39.98f), client.api().queryStoreDetail(req(QueryStoreDetailRequest.class, DETAIL)).getLat());
    }

    @Test
    public void apiQueryStorePrice() {
        List<StorePriceInfo> prices = client.api().queryStorePrice(req(QueryApiStorePriceRequest.class, PRICE));
        // Item 1 of S1001 carries the 810 store price.
        assertEquals(Integer.valueOf(810), prices.get(0).getItemInfoList().get(1).getStorePrice());
    }

    @Test
    public void apiQueryOrderList() {
        // Same paging as apiH5QueryOrderList but through api(); only the first row is checked.
        assertEquals("u-api-3", client.api().queryOrderList(req(QueryApiOrderListRequest.class, ordersOf("u-api"))).getOrderList().get(0).getOutOrderId());
    }

    // ---- promotion()

    @Test
    public void promotionGetPromotion() {
        // A first allowance for p1 from ACT2027 is worth 500.
        GenPromotionInfo allowance = client.promotion().getPromotion(req(QueryGetPromotionRequest.class,
                "{outUserId:'p1',activityId:'ACT2027',tradeNo:'t1'}")).get(0);
        assertEquals("ACT2027", allowance.getActivityId());
        assertEquals(Integer.valueOf(500), allowance.getAllowanceAmount());
    }

    @Test
    public void promotionQueryOrderPromotionListGivesTheUsersAllowancesUsableAtTheStore() {
        // p3 holds allowances from ACT2027 and ACT2028, but only one is usable at S1003; its 1000
        // differs from the 500 that ACT2027 gave p1.
        getPromotion("p3", "ACT2027");
        getPromotion("p3", "ACT2028");
        List<AllowancePromotionInfo> list = client.promotion().queryOrderPromotionList(req(QueryOrderPromotionListRequest.class, "{outUserId:'p3',storeId:'S1003'}"));
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1000), list.get(0).getAllowanceAmount());
    }

    @Test
    public void promotionQueryUserPromotionList() {
        getPromotion("p2", "ACT2027");
        getPromotion("p2", "ACT2028");
        // Two allowances with page 2 of size 1 return only the second one, while the total still
        // counts both.
        QueryUserPromotionListResponse response = client.promotion().queryUserPromotionList(req(QueryUserPromotionListRequest.class, "{outUserId:'p2',pageIndex:2,pageSize:1}"));
        assertEquals(Integer.valueOf(2), response.getTotalSize());
        assertEquals("Weekend 10 yuan off", response.getPromotionList().get(0).getAllowanceName());
    }

    @Test
    public void promotionQueryStorePromotionList() {
        // The first allowance listed for S1001.
        assertEquals("SA1001", client.promotion().queryStorePromotionList(req(QueryStorePromotionListRequest.class, "{storeId:'S1001'}")).get(0).getAllowanceId());
    }

    // ---- apiMini()

    @Test
    public void miniQueryToken() {
        // Mini tokens have the same 32-character length as api() tokens.
        assertEquals(32, client.apiMini().queryToken(req(MiniQueryTokenRequest.class, TOKEN)).getAccessToken().length());
    }

    @Test
    public void miniQueryCalPrice() {
        // 10 litres for 8500 at the 850 price.
        assertEquals(Integer.valueOf(10), client.apiMini().queryCalPrice(req(MiniQueryCalPriceRequest.class, CAL_PRICE)).getLitre());
    }

    @Test
    public void miniQueryCalPrices() {
        // Index 0 is the 92# line, 7600 as worked out for CAL_PRICES.
        assertEquals(Integer.valueOf(7600), client.apiMini().queryCalPrices(req(MiniQueryCalBatchPriceRequest.class, CAL_PRICES)).getItemList().get(0).getRealPrice());
    }

    @Test
    public void miniQueryStoreDetail() {
        // The same S1002 as apiQueryStoreDetail, here checked by name.
        assertEquals("Haidian Bridge Station", client.apiMini().queryStoreDetail(req(MiniQueryStoreDetailRequest.class, DETAIL)).getStoreName());
    }

    @Test
    public void miniQueryNewOrder() {
        // A mini-program order is readable through apiH5() like any other.
        String xjOrderId = client.apiMini().queryNewOrder(req(MiniProgramQueryNewOrderRequest.class, order("u-mini", "o-mini"))).getXjOrderId();
        assertEquals("o-mini", orderInfo(xjOrderId).getOutOrderId());
    }

    @Test
    public void miniQueryStorePrice() {
        // Replies keep the request order here too, with S1003 second.
        assertEquals("S1003", client.apiMini().queryStorePrice(req(MiniQueryApiStorePriceRequest.class, PRICE)).get(1).getStoreId());
    }

    @Test
    public void miniQueryOrderList() {
        MiniQueryApiOrderListResponse response = client.apiMini().queryOrderList(req(MiniQueryApiOrderListRequest.class, ordersOf("u-mini-list")));
        // The third of three orders, alone on page 2.
        assertEquals("u-mini-list-3", response.getOrderList().get(0).getOutOrderId());
    }

    @Test
    public void miniCancelOrder() {
        String xjOrderId = newOrder("u-cancel", "o-cancel");
        // Cancel names both the order and its outUserId; afterwards the order reads back with
        // status 4.
        client.apiMini().cancelOrder(req(MiniCancelOrderStatusRequest.class, "{xjOrderId:'" + xjOrderId + "',outUserId:'u-cancel'}"));
        assertEquals(Integer.valueOf(4), orderInfo(xjOrderId).getOrderStatus());
    }

    // ---- apiH5CheckStand()

    @Test
    public void checkStandQueryToken() {
        assertEquals(32, client.apiH5CheckStand().queryToken(req(H5CheckStandQueryTokenRequest.class, TOKEN)).getAccessToken().length());
    }

    @Test
    public void checkStandQueryStorePrice() {
        // The first item of S1001 carries a vipPrice of 740.
        assertEquals(Integer.valueOf(740), client.apiH5CheckStand().queryStorePrice(req(H5CheckStandQueryStorePriceRequest.class, PRICE)).get(0).getItemInfoList().get(0).getVipPrice());
    }

    @Test
    public void checkStandQueryStoreDetail() {
        // The second item at S1002 is named "0#".
        assertEquals("0#", client.apiH5CheckStand().queryStoreDetail(req(H5CheckStandQueryStoreDetailRequest.class, DETAIL)).getItemInfoList().get(1).getItemName());
    }

    @Test
    public void checkStandQueryCalPrice() {
        // The reply names the item with its # suffix, although the request sent itemId '95'.
        assertEquals("95#", client.apiH5CheckStand().queryCalPrice(req(H5CheckStandQueryCalPriceRequest.class, CAL_PRICE)).getItemName());
    }

    @Test
    public void checkStandQueryCalPrices() {
        // 200 off on the 95# line: 4250 asked, 4050 charged.
        assertEquals(Integer.valueOf(200), client.apiH5CheckStand().queryCalPrices(req(H5CheckStandQueryCalBatchPriceRequest.class, CAL_PRICES)).getItemList().get(1).getPromotionAmount());
    }

    @Test
    public void checkStandQueryNewOrderThenQueryOrderInfo() {
        // Made and read back through apiH5CheckStand() only; originalAmount 5000 comes from
        // order().
        String xjOrderId = client.apiH5CheckStand().queryNewOrder(req(H5CheckStandQueryNewOrderRequest.class, order("u-cs", "o-cs"))).getXjOrderId();
        H5CheckStandQueryOrderInfoResponse order = client.apiH5CheckStand().queryOrderInfo(req(H5CheckStandQueryOrderInfoRequest.class, "{xjOrderId:'" + xjOrderId + "'}"));
        assertEquals("o-cs", order.getOutOrderId());
        assertEquals(Integer.valueOf(5000), order.getOriginalAmount());
    }

    @Test
    public void checkStandQueryOrderList() {
        H5CheckStandQueryApiOrderListResponse response = client.apiH5CheckStand().queryOrderList(req(H5CheckStandQueryOrderListRequest.class, ordersOf("u-cs-list")));
        assertEquals("u-cs-list-3", response.getOrderList().get(0).getOutOrderId());
    }

    @Test
    public void checkStandCancelOrder() {
        String xjOrderId = newOrder("u-cs-cancel", "o-cs-cancel");
        client.apiH5CheckStand().cancelOrder(req(H5CheckStandCancelOrderStatusRequest.class, "{xjOrderId:'" + xjOrderId + "',outUserId:'u-cs-cancel'}"));
        // Cancelling through the check-stand group gives the same status 4 as cancelling through
        // apiMini().
        assertEquals(Integer.valueOf(4), orderInfo(xjOrderId).getOrderStatus());
    }

    // ---- error paths of the executor

    @Test
    public void refusedCallBecomesApiExceptionEndingWithTheRequestId() {
        try {
            // S9999 is not among the stub's stores.
            client.api().queryStoreDetail(req(QueryStoreDetailRequest.class, "{storeId:'S9999',outUserId:'u1',openChannel:1}"));
            fail();
        } catch (ApiException e) {
            // The refusal text arrives as the cause, ending with ",requestId:" and 32 lower-case
            // hex characters.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().matches("no such store: S9999,requestId:[0-9a-f]{32}"));
        }
    }

    @Test
    public void requestMissingARequiredFieldFailsItsCheck() {
        try {
            // totalPrice is left out of an otherwise valid request.
            client.api().queryCalPrice(req(QueryCalPriceRequest.class, "{storeId:'S1001',itemId:'95',outUserId:'u1',openChannel:1}"));
            fail();
        } catch (ApiException e) {
            assertTrue(e.getCause() instanceof ApiRuleException);
            // The check failure is wrapped as well; its message ends with the missing field's
            // name.
            assertTrue(e.getCause().getMessage().endsWith("totalPrice"));
        }
    }

    @Test
    public void pageSizeOverTheMaximumFailsTheCheck() {
        try {
            // pageSize 101 is over the allowed maximum; only the exception type is checked.
            client.api().queryOrderList(req(QueryApiOrderListRequest.class, "{outUserId:'u7',pageIndex:1,pageSize:101}"));
            fail();
        } catch (ApiException e) {
            assertTrue(e.getCause() instanceof ApiRuleException);
        }
    }

    @Test
    public void configWithoutAppIdFailsCheckQueryConfig() {
        OilConfig config = TestSupport.config(gateway, false);
        config.setAppId(null);
        // Counting accepted requests before and after shows that the missing appId is caught
        // before anything reaches the stub.
        int before = gateway.accepted.size();
        try {
            QueryClientFactory.create(config).apiMini().queryStoreDetail(req(MiniQueryStoreDetailRequest.class, DETAIL));
            fail();
        } catch (ApiException e) {
            // The message ends with the name of the missing setting.
            assertTrue(e.getCause().getMessage().endsWith("appId"));
        }
        assertEquals(before, gateway.accepted.size());
    }
}
