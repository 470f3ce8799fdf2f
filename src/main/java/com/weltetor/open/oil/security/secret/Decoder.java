/*
 * AES/CBC decryption of payloads encrypted by Encoder.encrypt.
 */
package com.weltetor.open.oil.security.secret;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Its decrypt undoes Encoder.encrypt when given the same secret and iv strings.
 */
public class Decoder {

    public static String decrypt(String data, String secret, String iv) {
        try {
            // Each call builds a fresh Cipher, so concurrent calls share no cipher state.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Key and IV are the UTF-8 bytes of the strings, so the secret must give 16, 24 or 32
            // bytes and the iv exactly 16.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            return new String(cipher.doFinal(Base64.getDecoder().decode(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Bad Base64, bad padding, a wrong key size or a null argument all end here, rethrown
            // with the cause kept.
            throw new IllegalStateException("decrypt failed", e);
        }
    }
}
