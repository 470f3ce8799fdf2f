/*
 * The SecurityService and RequestBuilder rules the calls rest on: signing, checking and
 * decrypting an OilRequest, the user-auth body, phone encryption and md5.
 */
package com.weltetor.open.oil.security;

import com.weltetor.open.oil.TestSupport;
import com.weltetor.open.oil.commons.OilRequest;
import com.weltetor.open.oil.commons.config.OilConfig;
import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.exception.StatusCode;
import com.weltetor.open.oil.commons.utils.JsonUtils;
import com.weltetor.open.oil.core.executor.RequestBuilder;
import com.weltetor.open.oil.core.executor.RequestDTO;
import com.weltetor.open.oil.interfaces.domain.UserAuthRequestInfo;
import com.weltetor.open.oil.interfaces.request.QueryOrderInfoRequest;
import com.weltetor.open.oil.interfaces.request.QueryUserAuthRequest;
import com.weltetor.open.oil.security.secret.SecurityService;
import org.junit.Test;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SecurityServiceTest {

    /**
     * Each test gets its own instance, so clearing the signature secret in
     * requestBuilderNeedsTheDataAndSignatureSecrets does not affect the other tests.
     */
    private final OilConfig config = TestSupport.config(null, false);

    /**
     * Builds a query-order-info request for order XJ1 through RequestDTO and RequestBuilder, then
     * parses the body back into an OilRequest. Each test therefore works on a freshly signed and
     * encrypted request.
     */
    private OilRequest built() {
        QueryOrderInfoRequest request = new QueryOrderInfoRequest();
        request.setXjOrderId("XJ1");
        return JsonUtils.fromJson(RequestBuilder.buildRequestBody(RequestDTO.buildFrom(request, config)), OilRequest.class);
    }

    @Test
    public void requestBuiltByRequestBuilderVerifiesAndDecryptsBackToItsData() {
        OilRequest oilRequest = built();
        oilRequest.check();
        assertEquals(config.getAppId(), oilRequest.getAppKey());
        // checkSig returns normally when the signature matches the signed string under the
        // signature secret. Decrypting data with the data secret and IV gives back the request's
        // JSON, so the order id survives the round trip.
        SecurityService.checkSig(oilRequest.getSigStr(), config.getSigSecret(), oilRequest.getSig());
        String data = SecurityService.genDecodeData(oilRequest.getData(), config.getDataSecret(), config.getDataSecretIV());
        assertEquals("XJ1", JsonUtils.fromJson(data, QueryOrderInfoRequest.class).getXjOrderId());
    }

    @Test
    public void wrongOrMissingSignatureIsRefused() {
        OilRequest oilRequest = built();
        // The lower-cased signature differs only if it holds upper-case letters, so this loop also
        // pins the signature's case. Both it and a null signature get ILLEGAL_PARAM.
        for (String sig : new String[]{oilRequest.getSig().toLowerCase(), null}) {
            try {
                SecurityService.checkSig(oilRequest.getSigStr(), config.getSigSecret(), sig);
                fail("signature " + sig + " accepted");
            } catch (ApiRuleException e) {
                assertEquals(StatusCode.ILLEGAL_PARAM.getCode(), e.getErrCode());
            }
        }
        // Changing the signed string while keeping the signature must also fail; only the message
        // is checked here.
        try {
            SecurityService.checkSig(oilRequest.getSigStr() + "x", config.getSigSecret(), oilRequest.getSig());
            fail("tampered data accepted");
        } catch (ApiRuleException e) {
            assertTrue(e.getErrMsg().contains("check sig error"));
        }
    }

    @Test
    public void oilRequestCheckRefusesAnEmptyField() {
        OilRequest oilRequest = built();
        oilRequest.setTimeStamp("");
        try {
            oilRequest.check();
            fail();
        } catch (ApiRuleException e) {
            // The refusal message ends with the name of the empty field.
            assertTrue(e.getMessage().endsWith("timeStamp"));
        }
    }

    @Test
    public void requestBuilderNeedsTheDataAndSignatureSecrets() {
        // Without the signature secret, building the body fails with a message naming
        // platformSigSecret.
        config.setSigSecret(null);
        try {
            built();
            fail();
        } catch (ApiRuleException e) {
            assertTrue(e.getErrMsg().contains("platformSigSecret"));
        }
    }

    @Test
    public void userAuthBodyIsThePlainRequestInfo() {
        UserAuthRequestInfo info = new UserAuthRequestInfo();
        info.setEncryptPhone("p");
        QueryUserAuthRequest request = new QueryUserAuthRequest();
        request.setUserAuthRequestInfo(info);
        request.setUserAuthHeaderInfo(new QueryUserAuthRequest.UserAuthHeaderInfo());
        request.getUserAuthHeaderInfo().setPath("/am/open/api/user/auth");
        // For this user-auth path the body is just the request info as JSON, with no signed
        // envelope, and unset fields such as bizLine are left out.
        assertEquals("{\"encryptPhone\":\"p\"}", RequestBuilder.buildRequestBody(RequestDTO.buildFrom(request, config)));
    }

    @Test
    public void phoneIsEncryptedWithTheAppKeyAndHashesAreLowerHex() throws Exception {
        // Sixteen bytes give an AES-128 key. Decrypting with AES/ECB/PKCS5Padding under the key's
        // UTF-8 bytes, after Base64 decoding, must give the phone back, which fixes the format
        // genEncodePhone has to produce.
        String appKey = "0123456789abcdef";
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "AES"));
        String encrypted = SecurityService.genEncodePhone("13800000000", appKey);
        assertEquals("13800000000", new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8));
        // "abc" hashes to this well-known MD5 value, so md5Encode gives 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", SecurityService.md5Encode("abc"));
        UserAuthRequestInfo info = new UserAuthRequestInfo();
        info.setBizLine("b");
        // md5Encode of an object hashes its JSON, in which the unset fields are left out.
        assertEquals(SecurityService.md5Encode("{\"bizLine\":\"b\"}"), SecurityService.md5Encode(info));
    }
}
