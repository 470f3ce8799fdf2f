/*
 * HmacMD5 signatures, as upper-case hex or Base64.
 */
package com.weltetor.open.oil.security.secret;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Both public methods share hmac and differ only in how the 16-byte tag is encoded.
 */
public class HMacMD5 {

    /**
     * Keys with the UTF-8 bytes of secret and signs the UTF-8 bytes of data; any JCA failure is
     * rethrown unchecked, so callers need no throws clause.
     */
    private static byte[] hmac(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("hmac failed", e);
        }
    }

    /**
     * Each byte, negative ones included, becomes two upper-case hex digits, so the result is
     * always 32 characters.
     */
    public static String getHmacMd5Str(String secret, String data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : hmac(secret, data)) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * Takes data first, unlike getHmacMd5Str; the 16 bytes encode to 24 Base64 characters ending
     * in "==".
     */
    public static String genBaseString(String data, String secret) {
        return Base64.getEncoder().encodeToString(hmac(secret, data));
    }
}
