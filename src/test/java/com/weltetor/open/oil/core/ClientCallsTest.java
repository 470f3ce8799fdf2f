package com.weltetor.open.oil.core;

import com.weltetor.open.oil.TestSupport;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.interfaces.domain.AllowancePromotionInfo;
import com.weltetor.open.oil.interfaces.domain.StorePriceInfo;
import com.weltetor.open.oil.interfaces.domain.UserAuthRequestInfo;
import com.weltetor.open.oil.interfaces.request.*;
import com.weltetor.open.oil.interfaces.request.H5checkstand.*;
import com.weltetor.open.oil.interfaces.request.miniprogram.*;
import com.weltetor.open.oil.interfaces.response.QueryCalPriceResponse;
import com.weltetor.open.oil.interfaces.response.QueryUserPromotionListResponse;
import com.weltetor.open.oil.interfaces.response.UserAuthResponse;
import gateway.GatewayStub;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** every client call through QueryClientFactory against the gateway stand-in */
public class ClientCallsTest {

    private static GatewayStub gateway;
    private static QueryClient client;

    private static final String CAL_PRICE = "{storeId:'s1',itemId:'95',totalPrice:2000,outUserId:'u1',openChannel:1}";
    private static final String CAL_PRICES = "{storeId:'s1',outUserId:'u1',openChannel:1,itemList:[{itemId:'92',totalPrice:1000},{itemId:'95',totalPrice:4000}]}";
    private static final String NEW_ORDER = "{storeId:'s1',outUserId:'u1',outOrderId:'o9',itemId:95,originalAmount:1000,paymentAmount:950}";
    private static final String DETAIL = "{storeId:'s4',outUserId:'u1',openChannel:1,lon:116.5,lat:39.9}";
    private static final String PRICE = "{storeIds:['s1','s2'],outUserId:'u1'}";
    private static final String ORDER_LIST = "{outUserId:'u7',pageIndex:1,pageSize:3}";
    private static final String TOKEN = "{appSecret:'" + TestSupport.PROPS.getProperty("appSecret") + "'}";
    private static final String CANCEL = "{xjOrderId:'XJ5',outUserId:'u1'}";

    @BeforeClass
    public static void start() throws Exception {
        gateway = TestSupport.startGateway();
        client = QueryClientFactory.create(TestSupport.config(gateway, false));
    }

    @AfterClass
    public static void stop() {
        gateway.stop();
    }

    private static <T> T req(Class<T> type, String json) {
        return JsonUtils.fromJson(json, type);
    }

    private static String lastPath() {
        return gateway.accepted.get(gateway.accepted.size() - 1);
    }

    // ---- h5()

    @Test
    public void h5QueryUserAuthSignsTheHeadersAndReadsThePlainReply() {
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
    public void apiH5QueryToken() {
        assertEquals(32, client.apiH5().queryToken(req(QueryTokenRequest.class, TOKEN)).getAccessToken().length());
    }

    @Test
    public void apiH5QueryStoreList() {
        assertEquals(4, client.apiH5().queryStoreList(req(QueryApiStoreListRequest.class, "{pageIndex:2,pageSize:4}")).getStoreInfoList().size());
    }

    @Test
    public void apiH5QueryStorePrice() {
        assertEquals("s2", client.apiH5().queryStorePrice(req(QueryStorePriceRequest.class, PRICE)).getStorePriceInfos().get(1).getStoreId());
    }

    @Test
    public void apiH5QueryOrderInfo() {
        assertEquals("o1", client.apiH5().queryOrderInfo(req(QueryOrderInfoRequest.class, "{xjOrderId:'XJ1',outOrderId:'o1'}")).getOutOrderId());
    }

    @Test
    public void apiH5QueryOrderList() {
        assertEquals("u7-3", client.apiH5().queryOrderList(req(QueryOrderListRequest.class, ORDER_LIST)).getOrderList().get(2).getOutOrderId());
    }

    @Test
    public void apiH5QueryEnergyUrl() {
        String url = client.apiH5().queryEnergyUrl(req(QueryEnergyUrlRequest.class,
                "{storeId:'s3',itemName:'92',openChannel:1,mobile:'m',outUserId:'u1',lon:1.5,lat:2.5}")).getEnergyUrl();
        assertTrue(url.contains("storeId=s3"));
    }

    // ---- api()

    @Test
    public void apiQueryToken() {
        assertEquals(Integer.valueOf(7200), client.api().queryToken(req(QueryTokenRequest.class, TOKEN)).getAvailableTime());
    }

    @Test
    public void apiQueryNewOrder() {
        assertEquals("XJo9", client.api().queryNewOrder(req(QueryNewOrderRequest.class, NEW_ORDER)).getXjOrderId());
    }

    @Test
    public void apiSyncOrderStatus() {
        client.api().syncOrderStatus(req(SynOrderStatusRequest.class, "{xjOrderId:'XJ1',orderStatus:2}"));
        assertEquals("/open/energy/oil/v1/syncOrderStatus", lastPath());
    }

    @Test
    public void apiSyncRefundStatus() {
        client.api().syncRefundStatus(req(SynRefundStatusRequest.class, "{xjOrderId:'XJ1',refundStatus:1}"));
        assertEquals("/open/energy/oil/v1/syncRefundStatus", lastPath());
    }

    @Test
    public void apiQueryCalPrice() {
        QueryCalPriceResponse response = client.api().queryCalPrice(req(QueryCalPriceRequest.class, CAL_PRICE));
        assertEquals(Integer.valueOf(1900), response.getRealPrice());
    }

    @Test
    public void apiQueryCalPrices() {
        assertEquals(Integer.valueOf(3800), client.api().queryCalPrices(req(QueryCalBatchPriceRequest.class, CAL_PRICES)).getItemList().get(1).getRealPrice());
    }

    @Test
    public void apiQueryStoreDetail() {
        assertEquals(Float.valueOf(39.9f), client.api().queryStoreDetail(req(QueryStoreDetailRequest.class, DETAIL)).getLat());
    }

    @Test
    public void apiQueryStorePrice() {
        List<StorePriceInfo> prices = client.api().queryStorePrice(req(QueryApiStorePriceRequest.class, PRICE));
        assertEquals("s2", prices.get(1).getStoreId());
        assertEquals("92", prices.get(1).getItemInfoList().get(0).getItemId());
    }

    @Test
    public void apiQueryOrderList() {
        assertEquals(3, client.api().queryOrderList(req(QueryApiOrderListRequest.class, ORDER_LIST)).getOrderList().size());
    }

    // ---- promotion()

    @Test
    public void promotionGetPromotion() {
        assertEquals("act1", client.promotion().getPromotion(req(QueryGetPromotionRequest.class,
                "{outUserId:'u1',activityId:'act1',tradeNo:'t1'}")).get(0).getActivityId());
    }

    @Test
    public void promotionQueryOrderPromotionList() {
        List<AllowancePromotionInfo> list = client.promotion().queryOrderPromotionList(req(QueryOrderPromotionListRequest.class, "{outUserId:'u1',storeId:'s1'}"));
        assertEquals("s1-u1", list.get(0).getAllowanceId());
    }

    @Test
    public void promotionQueryUserPromotionList() {
        QueryUserPromotionListResponse response = client.promotion().queryUserPromotionList(req(QueryUserPromotionListRequest.class, "{outUserId:'u2',pageSize:2}"));
        assertEquals("u2-2", response.getPromotionList().get(1).getAllowanceId());
    }

    @Test
    public void promotionQueryStorePromotionList() {
        assertEquals("s8-1", client.promotion().queryStorePromotionList(req(QueryStorePromotionListRequest.class, "{storeId:'s8'}")).get(0).getAllowanceId());
    }

    // ---- apiMini()

    @Test
    public void miniQueryToken() {
        assertEquals(32, client.apiMini().queryToken(req(MiniQueryTokenRequest.class, TOKEN)).getAccessToken().length());
    }

    @Test
    public void miniQueryCalPrice() {
        assertEquals("s1", client.apiMini().queryCalPrice(req(MiniQueryCalPriceRequest.class, CAL_PRICE)).getStoreId());
    }

    @Test
    public void miniQueryCalPrices() {
        assertEquals(2, client.apiMini().queryCalPrices(req(MiniQueryCalBatchPriceRequest.class, CAL_PRICES)).getItemList().size());
    }

    @Test
    public void miniQueryStoreDetail() {
        assertEquals("s4", client.apiMini().queryStoreDetail(req(MiniQueryStoreDetailRequest.class, DETAIL)).getStoreId());
    }

    @Test
    public void miniQueryNewOrder() {
        assertEquals("Po9", client.apiMini().queryNewOrder(req(MiniProgramQueryNewOrderRequest.class, NEW_ORDER)).getPayId());
    }

    @Test
    public void miniQueryStorePrice() {
        assertEquals("s1", client.apiMini().queryStorePrice(req(MiniQueryApiStorePriceRequest.class, PRICE)).get(0).getStoreId());
    }

    @Test
    public void miniQueryOrderList() {
        assertEquals(Integer.valueOf(3), client.apiMini().queryOrderList(req(MiniQueryApiOrderListRequest.class, ORDER_LIST)).getTotalSize());
    }

    @Test
    public void miniCancelOrder() {
        client.apiMini().cancelOrder(req(MiniCancelOrderStatusRequest.class, CANCEL));
        assertEquals("/open/energy/oil/miniprogram/v1/cancelOrder", lastPath());
    }

    // ---- apiH5CheckStand()

    @Test
    public void checkStandQueryToken() {
        assertEquals(32, client.apiH5CheckStand().queryToken(req(H5CheckStandQueryTokenRequest.class, TOKEN)).getAccessToken().length());
    }

    @Test
    public void checkStandQueryStorePrice() {
        assertEquals(2, client.apiH5CheckStand().queryStorePrice(req(H5CheckStandQueryStorePriceRequest.class, PRICE)).size());
    }

    @Test
    public void checkStandQueryStoreDetail() {
        assertEquals("s4", client.apiH5CheckStand().queryStoreDetail(req(H5CheckStandQueryStoreDetailRequest.class, DETAIL)).getStoreId());
    }

    @Test
    public void checkStandQueryCalPrice() {
        assertEquals("95#", client.apiH5CheckStand().queryCalPrice(req(H5CheckStandQueryCalPriceRequest.class, CAL_PRICE)).getItemName());
    }

    @Test
    public void checkStandQueryCalPrices() {
        assertEquals(Integer.valueOf(4000), client.apiH5CheckStand().queryCalPrices(req(H5CheckStandQueryCalBatchPriceRequest.class, CAL_PRICES)).getItemList().get(1).getTotalPrice());
    }

    @Test
    public void checkStandQueryNewOrder() {
        assertEquals("XJo9", client.apiH5CheckStand().queryNewOrder(req(H5CheckStandQueryNewOrderRequest.class, NEW_ORDER)).getXjOrderId());
    }

    @Test
    public void checkStandQueryOrderList() {
        assertEquals("u7-1", client.apiH5CheckStand().queryOrderList(req(H5CheckStandQueryOrderListRequest.class, ORDER_LIST)).getOrderList().get(0).getOutOrderId());
    }

    @Test
    public void checkStandQueryOrderInfo() {
        assertEquals("XJ3", client.apiH5CheckStand().queryOrderInfo(req(H5CheckStandQueryOrderInfoRequest.class, "{xjOrderId:'XJ3'}")).getXjOrderId());
    }

    @Test
    public void checkStandCancelOrder() {
        client.apiH5CheckStand().cancelOrder(req(H5CheckStandCancelOrderStatusRequest.class, CANCEL));
        assertEquals("/open/energy/oil/h5checkStand/v1/queryCancelOrder", lastPath());
    }

    // ---- error paths of the executor

    @Test
    public void refusedCallBecomesApiExceptionEndingWithTheRequestId() {
        OilConfig config = TestSupport.config(gateway, false);
        config.setSigSecret("wrong");
        try {
            QueryClientFactory.create(config).api().queryOrderList(req(QueryApiOrderListRequest.class, ORDER_LIST));
            fail();
        } catch (ApiException e) {
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().matches("check sig or app key error,requestId:[0-9a-f]{32}"));
        }
    }

    @Test
    public void requestMissingARequiredFieldFailsItsCheck() {
        try {
            client.api().queryCalPrice(req(QueryCalPriceRequest.class, "{storeId:'s1',itemId:'95',outUserId:'u1',openChannel:1}"));
            fail();
        } catch (ApiException e) {
            assertTrue(e.getCause() instanceof ApiRuleException);
            assertTrue(e.getCause().getMessage().endsWith("totalPrice"));
        }
    }

    @Test
    public void pageSizeOverTheMaximumFailsTheCheck() {
        try {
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
        int before = gateway.accepted.size();
        try {
            QueryClientFactory.create(config).apiMini().queryStoreDetail(req(MiniQueryStoreDetailRequest.class, DETAIL));
            fail();
        } catch (ApiException e) {
            assertTrue(e.getCause().getMessage().endsWith("appId"));
        }
        assertEquals(before, gateway.accepted.size());
    }
}
