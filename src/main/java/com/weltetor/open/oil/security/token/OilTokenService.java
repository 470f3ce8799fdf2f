/*
 * Issues and checks access tokens kept in Redis under a key made of a fixed prefix plus the
 * operator's app id. queryToken checks the caller's id and secret against the config. It then
 * returns the stored token with its remaining TTL, or stores a new random one with an expiry.
 * checkToken reads the same key and requires the incoming header to equal "Bearer " plus the
 * stored value. queryThirdPostToken fetches a token from a remote gateway by sending an encrypted,
 * signed request and decrypting the reply. When token checking is turned off in the config,
 * queryToken returns a fixed value and checkToken accepts every request.
 */
package com.weltetor.open.oil.security.token;

import com.weltetor.open.oil.commons.OilRequest;
import com.weltetor.open.oil.commons.OilResponse;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.constant.Constants;
import com.weltetor.open.oil.commons.constant.OilQueryMethod;
import com.weltetor.open.oil.commons.constant.RedisKeyConstants;
import com.weltetor.open.oil.commons.exception.ApiException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.DateUtils;
import com.weltetor.open.oil.commons.utils.JedisPoolUtils;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.commons.utils.StringUtils;
import com.weltetor.open.oil.interfaces.request.QueryTokenRequest;
import com.weltetor.open.oil.interfaces.response.QueryTokenResponse;
import com.weltetor.open.oil.security.secret.SecurityService;
import com.weltetor.open.oil.transport.http.HttpClient;
import com.weltetor.open.oil.transport.http.HttpResponseData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;

/**
 *  oil token service
 */
public class OilTokenService {

    private static final Logger log = LoggerFactory.getLogger(OilTokenService.class);

    public static Token queryToken(OilConfig config, String appId, String operatorSecret) {

        if (!config.isNeedCheckToken()) {
            // With checking off, no Redis access happens and the fixed value is given the full
            // configured lifetime.
            return new Token(Constants.DEFAULT_TOKEN, RedisKeyConstants.TOKEN_AVAILABLE_TIME.longValue());
        }
        // A wrong app id or secret returns null, the same result as a Redis failure, so callers
        // cannot tell the two cases apart.
        if (!config.getAppId().equals(appId)
                || !constantTimeEquals(config.getAppSecret(), operatorSecret)) {
            System.out.println("queryToken returns null, appId: "+ appId);
            log.error("queryToken returns null, appId: "+ appId);
            return null;
        }
        // The prefix and id are joined with no separator. checkToken builds the same key, so the
        // two formats must stay identical.
        String accessTokenKey = RedisKeyConstants.ACCESS_OIL_TOKEN + appId;
        Jedis jedis = null;
        try {
            JedisPool jedisPool = JedisPoolUtils.getInstance(config.getRedisHost(), config.getRedisPort());
            jedis = jedisPool.getResource();
            String tokenValue = jedis.get(accessTokenKey);
            if (StringUtils.isNotEmpty(tokenValue)) {
                // ttl gives the seconds left, so a reused token reports a shrinking lifetime. For
                // example, a token stored with lifetime T that was created 200 seconds ago reports
                // T-200.
                return new Token(tokenValue, jedis.ttl(accessTokenKey));
            }
            // A UUID with its dashes removed becomes a 32-character hex token.
            tokenValue = UUID.randomUUID().toString().replace("-", "");
            // setex stores the value with an expiry in seconds, so Redis deletes the token by
            // itself once its lifetime ends.
            jedis.setex(accessTokenKey, RedisKeyConstants.TOKEN_AVAILABLE_TIME.intValue(), tokenValue);
            return new Token(tokenValue, RedisKeyConstants.TOKEN_AVAILABLE_TIME.longValue());

        } catch (Exception e) {
            e.printStackTrace();
            log.error("queryToken failed ", e);
        } finally {
            // The connection goes back to the pool on every path, including the early returns
            // inside the try.
            if (jedis != null)
                jedis.close();
        }
        return null;
    }

    public static void checkToken(OilConfig oilConfig, String operatorID, String accessToken) throws ApiException {
        if (!oilConfig.isNeedCheckToken()) {
            return;
        }
        if (StringUtils.isEmpty(operatorID) || StringUtils.isEmpty(accessToken)) {
            System.out.println("checkToken false, operatorID is " + operatorID);
            throw new ApiException(StatusCode.POST_ILLEGAL_PARAM);
        }
        String accessTokenKey = RedisKeyConstants.ACCESS_OIL_TOKEN + operatorID;
        Jedis jedis = null;
        try {
            JedisPool jedisPool = JedisPoolUtils.getInstance(oilConfig.getRedisHost(), oilConfig.getRedisPort());
            jedis = jedisPool.getResource();
            // A token that has expired or was never issued reads as empty and is rejected like a
            // wrong one.
            String redisValue = jedis.get(accessTokenKey);

            // the request header carries the token with a "Bearer " prefix
            if (StringUtils.isEmpty(redisValue) || !constantTimeEquals(accessToken, Constants.TOKEN_PRE + redisValue)) {
                throw new ApiException(StatusCode.TOKEN_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown unchanged, so the caller receives the TOKEN_ERROR
            // ApiException or the Redis runtime exception.
            throw e;
        } finally {
            if (jedis != null)
                jedis.close();
        }

    }

    public static Token queryThirdPostToken(OilConfig oilConfig) throws ApiException {
        QueryTokenRequest tokenRequest = new QueryTokenRequest();
        tokenRequest.setAppSecret(oilConfig.getAppSecret());
        OilRequest oilRequest = new OilRequest();
        oilRequest.setAppKey(oilConfig.getAppId());
        oilRequest.setTimeStamp(DateUtils.getPatternDate());
        oilRequest.setData(SecurityService.genEncodeData(JsonUtils.toJson(tokenRequest), oilConfig.getDataSecret(), oilConfig.getDataSecretIV()));
        // The signature is set last, so the string read by getSigStr includes the app key,
        // timestamp and encrypted data already set.
        oilRequest.setSig(SecurityService.genSigData(oilRequest.getSigStr(), oilConfig.getSigSecret()));
        String body = JsonUtils.toJson(oilRequest);

        try {
            // If no server URL is configured, a built-in default gateway address is used.
            String serverUrl = oilConfig.getServerUrl() != null ? oilConfig.getServerUrl(): "https://gateway.example" ;
            String accessTokenUrl = serverUrl + OilQueryMethod.QUERY_TOKEN;
            byte[] bodyBytes = body == null ? new byte[0] : body.getBytes(Constants.CHARSET_UTF8);
            // The request is posted with no extra headers.
            HttpResponseData response = HttpClient.doPost(accessTokenUrl, bodyBytes, new HashMap());
            if (response == null || response.getBody() == null) {
                throw new ApiException();
            }
            // If parsing fails, this returns null rather than throwing.
            return parseResponseBody(response, oilConfig);
        } catch (Exception e) {
            log.error("queryThirdPostToken failed ", e);
            e.printStackTrace();
        }
        // Every failure caught above ends here as a generic ApiException, and the original cause
        // appears only in the log.
        throw new ApiException();
    }

    private static boolean constantTimeEquals(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        return MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A reply code of "0" means success. The data field is decrypted with the same secret and IV
     * used for requests and then read as a QueryTokenResponse. Any failure, including a non-zero
     * code or a missing availableTime, is logged and yields null.
     */
    private static Token parseResponseBody(final HttpResponseData response, OilConfig oilConfig) {
        try {
            OilResponse apiResponse = JsonUtils.fromJson(response.getBody(), OilResponse.class);
            if (!"0".equals(apiResponse.getCode())) {
                throw new ApiException(apiResponse.getMsg() + "requestId:" + apiResponse.getRequestId());
            }
            String decodeData = SecurityService.genDecodeData(apiResponse.getData(), oilConfig.getDataSecret(),
                    oilConfig.getDataSecretIV());
            QueryTokenResponse queryTokenResponse = JsonUtils.fromJson(decodeData, QueryTokenResponse.class);
            return new Token(queryTokenResponse.getAccessToken(), queryTokenResponse.getAvailableTime().longValue());
        } catch (Exception e) {
            log.error("parseResponseBody failed ", e);
            e.printStackTrace();
        }
        return null;
    }
}
