/*
 * Static helpers for encrypting and decrypting payloads, encrypting phone numbers, MD5 hashing and
 * HMAC-MD5 signing. Each helper hands its arguments straight to Encoder, Decoder or HMacMD5.
 * checkSig recomputes the signature from the data and secret and checks it against the one
 * supplied.
 */
package com.weltetor.open.oil.security.secret;

import com.weltetor.open.oil.commons.exception.ApiRuleException;
import com.weltetor.open.oil.commons.exception.StatusCode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class SecurityService {

    public static String genEncodeData(String data, String dataSecret, String dataSecretIv){
        return Encoder.encrypt(data, dataSecret, dataSecretIv);
    }

    public static String genDecodeData(String data, String dataSecret, String dataSecretIv){
        return Decoder.decrypt(data, dataSecret, dataSecretIv);
    }

    /**
     * 加密手机号
     *
     * @param phoneNumber 手机号码
     * @param appKey      加密密钥
     * @return 加密后的密文
     */
    public static String genEncodePhone(String phoneNumber, String appKey) {
        return Encoder.encryptH5(phoneNumber, appKey);
    }

    public static String md5Encode(final Object object) {
        return Encoder.md5Encode(object);
    }

    public static String genSigData(String data, String sigSecret) {
        // HMacMD5.getHmacMd5Str takes the secret first and the data second, the reverse of this
        // method's parameters. genBase64SigData below passes them in the same order as its own.
        return HMacMD5.getHmacMd5Str(sigSecret, data);
    }

    public static void checkSig(String data, String sigSecret, String expectSig) throws ApiRuleException {
        // A null expected signature fails at once. Otherwise the recomputed signature is compared
        // in constant time, and any mismatch throws ILLEGAL_PARAM with the received value in the
        // message.
        if (expectSig == null || !constantTimeEquals(expectSig, genSigData(data, sigSecret))) {
            throw new ApiRuleException(StatusCode.ILLEGAL_PARAM.getCode(), ", check sig error, expectSig: "
                    + expectSig);
        }
    }

    private static boolean constantTimeEquals(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        // MessageDigest.isEqual compares the UTF-8 bytes without stopping at the first difference,
        // so the time taken does not show how much of the signature matched.
        return MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    public static String genBase64SigData(String data, String accessSecret) {
        return HMacMD5.genBaseString(data,accessSecret);
    }

}
