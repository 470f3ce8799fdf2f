/*
 * Notifications posted signed and encrypted to NotificationClient, as the platform does, and the
 * replies its handlers give.
 */
package com.weltetor.open.oil.core;

import com.weltetor.open.oil.TestSupport;
import com.weltetor.open.oil.commons.OilRequest;
import com.weltetor.open.oil.commons.OilResponse;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.DateUtils;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.interfaces.ApiH5CheckStandNotificationHandler;
import com.weltetor.open.oil.interfaces.ApiNotificationHandler;
import com.weltetor.open.oil.interfaces.NotificationHandler;
import com.weltetor.open.oil.interfaces.handler.Handler;
import com.weltetor.open.oil.interfaces.handler.HandlerMapping;
import com.weltetor.open.oil.interfaces.request.NotificationOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.NotificationPushStoreInfoRequest;
import com.weltetor.open.oil.interfaces.request.NotificationReceiveRefundRequest;
import com.weltetor.open.oil.interfaces.response.NotificationOrderInfoResponse;
import com.weltetor.open.oil.interfaces.response.NotificationPushStoreInfoResponse;
import com.weltetor.open.oil.security.secret.SecurityService;
import com.weltetor.open.oil.transport.http.HttpClient;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Each test starts its own NotificationClient on a fresh port and posts to it with HttpClient,
 * building the request as the platform would.
 */
public class NotificationClientTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own config without a
     * serverUrl, and a change such as the null IV in startWithoutSecretsFailsWithSystemError stays
     * within that test.
     */
    private final OilConfig config = TestSupport.config(null, false);

    /**
     * The port is written into config before the client is built, and the URL is made from the
     * same field, so the two agree; each call starts one client with one handler.
     */
    private String start(Handler handler) throws Exception {
        config.setNotificationPort(TestSupport.freePort());
        NotificationClient client = new NotificationClient(config);
        client.addHandler(handler);
        client.start();
        return "http://localhost:" + config.getNotificationPort();
    }

    private OilResponse post(String url, Object notification, String sigSecret) throws Exception {
        // Encrypts the notification JSON with dataSecret and dataSecretIV, then signs last, over
        // request.getSigStr() with the given sigSecret; passing a wrong sigSecret gives a bad
        // signature while everything else stays valid.
        OilRequest request = new OilRequest();
        request.setAppKey(config.getAppId());
        request.setTimeStamp(DateUtils.getPatternDate());
        request.setData(SecurityService.genEncodeData(JsonUtils.toJson(notification), config.getDataSecret(), config.getDataSecretIV()));
        request.setSig(SecurityService.genSigData(request.getSigStr(), sigSecret));
        // No extra headers are sent, since HttpClient sets the JSON content type; the body is read
        // whatever the status.
        String body = HttpClient.doPost(url, JsonUtils.toJson(request).getBytes(StandardCharsets.UTF_8), new HashMap<>()).getBody();
        return JsonUtils.fromJson(body, OilResponse.class);
    }

    /**
     * Fails unless the code is "0"; the reply data is encrypted with the same secret and IV as
     * requests, and is decrypted here before parsing.
     */
    private <T> T data(OilResponse response, Class<T> type) {
        assertEquals("0", response.getCode());
        return JsonUtils.fromJson(SecurityService.genDecodeData(response.getData(), config.getDataSecret(), config.getDataSecretIV()), type);
    }

    private static NotificationPushStoreInfoRequest store(String storeId) {
        NotificationPushStoreInfoRequest request = new NotificationPushStoreInfoRequest();
        request.setStoreId(storeId);
        return request;
    }

    /**
     * The reply's storeId is reused to echo back what the handler saw.
     */
    private static NotificationPushStoreInfoResponse storeReply(String storeId) {
        NotificationPushStoreInfoResponse response = new NotificationPushStoreInfoResponse();
        response.setStoreId(storeId);
        return response;
    }

    /**
     * Prefixes each reply with got- or refund-, so the test sees which handler method ran and with
     * what input.
     */
    public static class ApiHandler extends ApiNotificationHandler {
        @Override
        @HandlerMapping("/receivingGasStation")
        public NotificationPushStoreInfoResponse pushStoreInfo(NotificationPushStoreInfoRequest request) {
            return storeReply("got-" + request.getStoreId());
        }

        @Override
        @HandlerMapping("/refundOrder")
        public NotificationPushStoreInfoResponse refundOrder(NotificationReceiveRefundRequest request) {
            // The refund reply reuses the store response type and carries the xjOrderId in
            // storeId.
            return storeReply("refund-" + request.getXjOrderId());
        }
    }

    public static class OrderHandler extends NotificationHandler {
        @Override
        @HandlerMapping("/notifyOrderInfo")
        public NotificationOrderInfoResponse notifyOrderInfo(NotificationOrderInfoRequest request) {
            NotificationOrderInfoResponse response = new NotificationOrderInfoResponse();
            // For o1 and status 3 this gives "o1-3".
            response.setOutOrderId(request.getOutOrderId() + "-" + request.getOrderStatus());
            return response;
        }
    }

    /**
     * Same path as ApiHandler but prefixes stand-, so the test shows the check-stand base class
     * dispatches it.
     */
    public static class StandHandler extends ApiH5CheckStandNotificationHandler {
        @Override
        @HandlerMapping("/receivingGasStation")
        public NotificationPushStoreInfoResponse pushStoreInfo(NotificationPushStoreInfoRequest request) {
            return storeReply("stand-" + request.getStoreId());
        }
    }

    /**
     * Throws if ever called, marking a request that should not have got past the signature check.
     */
    public static class RefusingHandler extends ApiNotificationHandler {
        @Override
        @HandlerMapping("/receivingGasStation")
        public NotificationPushStoreInfoResponse pushStoreInfo(NotificationPushStoreInfoRequest request) {
            throw new AssertionError("reached the handler");
        }
    }

    public static class FailingHandler extends NotificationHandler {
        @Override
        @HandlerMapping("/notifyOrderInfo")
        public NotificationOrderInfoResponse notifyOrderInfo(NotificationOrderInfoRequest request) {
            // An ApiException built from a cause alone carries no error code, and the client
            // answers it with SYSTEM_ERROR.
            throw new ApiException(new IllegalStateException("order store down"));
        }
    }

    @Test
    public void apiHandlerTakesPushedStoresAndRefunds() throws Exception {
        String url = start(new ApiHandler());
        // Store s1 comes back as got-s1 after the round trip through encryption, signing and
        // dispatch.
        assertEquals("got-s1", data(post(url + "/receivingGasStation", store("s1"), config.getSigSecret()), NotificationPushStoreInfoResponse.class).getStoreId());
        NotificationReceiveRefundRequest refund = new NotificationReceiveRefundRequest();
        refund.setXjOrderId("XJ2");
        assertEquals("refund-XJ2", data(post(url + "/refundOrder", refund, config.getSigSecret()), NotificationPushStoreInfoResponse.class).getStoreId());
    }

    @Test
    public void notificationHandlerTakesOrderInfo() throws Exception {
        String url = start(new OrderHandler());
        NotificationOrderInfoRequest order = new NotificationOrderInfoRequest();
        order.setOutOrderId("o1");
        order.setOrderStatus(3);
        assertEquals("o1-3", data(post(url + "/notifyOrderInfo", order, config.getSigSecret()), NotificationOrderInfoResponse.class).getOutOrderId());
    }

    @Test
    public void checkStandHandlerTakesPushedStores() throws Exception {
        String url = start(new StandHandler());
        assertEquals("stand-s5", data(post(url + "/receivingGasStation", store("s5"), config.getSigSecret()), NotificationPushStoreInfoResponse.class).getStoreId());
    }

    @Test
    public void handlerNotOverriddenRepliesMissingHandler() throws Exception {
        // The anonymous subclass overrides nothing, so /notifyOrderInfo has no handler method, and
        // the reply carries MISSING_HANDLER's code and message.
        String url = start(new ApiH5CheckStandNotificationHandler() {
        });
        OilResponse response = post(url + "/notifyOrderInfo", new NotificationOrderInfoRequest(), config.getSigSecret());
        assertEquals(StatusCode.MISSING_HANDLER.getCode().toString(), response.getCode());
        assertEquals(StatusCode.MISSING_HANDLER.getMsg(), response.getMsg());
    }

    @Test
    public void handlerApiExceptionWithoutCodeRepliesSystemError() throws Exception {
        String url = start(new FailingHandler());
        OilResponse response = post(url + "/notifyOrderInfo", new NotificationOrderInfoRequest(), config.getSigSecret());
        assertEquals(StatusCode.SYSTEM_ERROR.getCode().toString(), response.getCode());
    }

    @Test
    public void wrongSignatureRepliesIllegalParam() throws Exception {
        String url = start(new RefusingHandler());
        // Signed with "wrong" instead of the sigSecret; the reply code is ILLEGAL_PARAM and its
        // message mentions the failed check.
        OilResponse response = post(url + "/receivingGasStation", store("s1"), "wrong");
        assertEquals(StatusCode.ILLEGAL_PARAM.getCode().toString(), response.getCode());
        assertTrue(response.getMsg().contains("check sig error"));
    }

    @Test
    public void startWithoutSecretsFailsWithSystemError() throws Exception {
        // With the IV removed, start itself fails: the ApiException carries SYSTEM_ERROR and a
        // message naming dataSecretIV.
        config.setDataSecretIV(null);
        try {
            start(new NotificationHandler() {
            });
            fail();
        } catch (ApiException e) {
            // The code is compared as the StatusCode value, while the tests above compare its
            // string form with response.getCode().
            assertEquals(StatusCode.SYSTEM_ERROR.getCode(), e.getErrCode());
            assertTrue(e.getErrMsg().contains("dataSecretIV"));
        }
    }
}
