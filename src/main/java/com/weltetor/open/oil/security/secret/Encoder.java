/*
 * AES encryption of payloads (CBC) and phone numbers (ECB), and MD5 hashing.
 */
package com.weltetor.open.oil.security.secret;

import com.weltetor.open.oil.commons.utils.JsonUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public class Encoder {

    public static String encrypt(String data, String secret, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Uses the same key and IV rules as Decoder.decrypt. The ciphertext is Base64-encoded
            // so it can travel as text.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static String encryptH5(String phone, String appKey) {
        try {
            // ECB takes no IV, so the result depends only on phone and appKey, and equal inputs
            // give equal Base64 output.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(phone.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("encrypt failed", e);
        }
    }

    public static String md5Encode(Object object) {
        // Strings are hashed as their own bytes without going through JSON, while other objects
        // are turned into JSON first. That conversion sits outside the try, so its failures are
        // not wrapped.
        String text = object instanceof String ? (String) object : JsonUtils.toJson(object);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two digits and prints a negative byte as unsigned: 10
                // gives 0a and -1 gives ff. The 16-byte digest therefore yields 32 lowercase hex
                // characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException("md5 failed", e);
        }
    }
}
