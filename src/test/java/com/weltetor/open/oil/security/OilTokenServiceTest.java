/*
 * The token service against the redis-server named by -Dredis.address, and the bearer token that a
 * client call fetches first.
 */
package com.weltetor.open.oil.security;

import com.weltetor.open.oil.TestSupport;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.JedisPoolUtils;
import com.weltetor.open.oil.core.QueryClientFactory;
import com.weltetor.open.oil.interfaces.request.QueryApiStoreListRequest;
import com.weltetor.open.oil.security.token.OilTokenService;
import com.weltetor.open.oil.security.token.Token;
import gateway.GatewayStub;
import org.junit.Test;
import redis.clients.jedis.Jedis;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class OilTokenServiceTest {

    /**
     * JUnit 4 makes a new instance for each test, so the settings that
     * withoutTokenChecksTheFixedTokenIsGiven changes on this config never reach the other tests.
     */
    private final OilConfig config = TestSupport.config(null, true);

    /**
     * Passes only when checkToken throws an ApiException with the given code. The AssertionError
     * from fail is not an ApiException, so a header that is accepted still fails the test.
     */
    private static void assertRefused(OilConfig config, String appId, String header, StatusCode code) {
        try {
            OilTokenService.checkToken(config, appId, header);
            fail("accepted " + header);
        } catch (ApiException e) {
            assertEquals(code.getCode(), e.getErrCode());
        }
    }

    @Test
    public void tokenIsIssuedInRedisReusedAndChecked() {
        String appId = config.getAppId();
        // Removing the cached token for this app id first makes the next queryToken issue a new
        // one instead of finding one left by an earlier run.
        try (Jedis jedis = JedisPoolUtils.getInstance(config.getRedisHost(), config.getRedisPort()).getResource()) {
            jedis.del("com.weltetor.open.oil.accessToken" + appId);
        }
        Token token = OilTokenService.queryToken(config, appId, config.getAppSecret());
        assertEquals(32, token.getTokenValue().length());
        // The second call must give back the same token. Its availableTime, at most 7200, may drop
        // a little between the two calls but not to 7000.
        Token again = OilTokenService.queryToken(config, appId, config.getAppSecret());
        assertEquals(token.getTokenValue(), again.getTokenValue());
        assertTrue(again.getAvailableTime() > 7000 && again.getAvailableTime() <= 7200);

        OilTokenService.checkToken(config, appId, "Bearer " + token.getTokenValue());
        // Any change to the token gives TOKEN_ERROR, and so does a token sent without the "Bearer
        // " prefix. An empty app id or a null header is refused as an illegal parameter instead.
        assertRefused(config, appId, "Bearer " + token.getTokenValue() + "x", StatusCode.TOKEN_ERROR);
        assertRefused(config, appId, token.getTokenValue(), StatusCode.TOKEN_ERROR);
        assertRefused(config, "", "Bearer " + token.getTokenValue(), StatusCode.POST_ILLEGAL_PARAM);
        assertRefused(config, appId, null, StatusCode.POST_ILLEGAL_PARAM);

        // queryToken answers null, without throwing, for a wrong secret and for an app id other
        // than the configured one.
        assertNull(OilTokenService.queryToken(config, appId, "wrong"));
        assertNull(OilTokenService.queryToken(config, "otherApp", config.getAppSecret()));
    }

    @Test
    public void withoutTokenChecksTheFixedTokenIsGiven() {
        // With token checks off, redis is pointed at port 1, so the fixed token "123" and the
        // accepted null header show that neither call needs redis.
        config.setNeedCheckToken(false);
        config.setRedisAddress("127.0.0.1:1");
        assertEquals("123", OilTokenService.queryToken(config, "any", "any").getTokenValue());
        OilTokenService.checkToken(config, "any", null);
    }

    @Test
    public void eachCallFetchesABearerTokenFromTheGateway() throws Exception {
        GatewayStub gateway = TestSupport.startGateway();
        try {
            QueryApiStoreListRequest request = new QueryApiStoreListRequest();
            request.setPageIndex(1);
            request.setPageSize(3);
            assertEquals(3, QueryClientFactory.create(TestSupport.config(gateway, true)).apiH5().queryStoreList(request).getStoreInfoList().size());
            // The token was fetched first, and only the store list call carried a bearer token the
            // gateway had issued.
            assertEquals("/open/energy/v1/queryToken", gateway.accepted.get(0));
            assertEquals(Collections.singletonList("/energy/v1/queryStoreList"), gateway.acceptedWithToken);
        } finally {
            gateway.stop();
        }
    }
}
