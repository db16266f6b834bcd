package com.lansator.sportsapp.core;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with Base64 text, for the password kept on the device and the
 * encrypted ids sent to the server.
 */
public class AESCoder {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String KEY = "TigerAppAesKey16";

    /**
     * The app's key.
     */
    public static String decryptCNew() {
        return KEY;
    }

    public static String encrypt(String text, String key) throws AppException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"));
            return Base64.encodeToString(cipher.doFinal(text.getBytes(UTF8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new AppException("encrypt", e);
        }
    }

    public static String encode(String text, String key) throws AppException {
        return encrypt(text, key);
    }

    /**
     * The text back from encrypt; fails for text not made with this key.
     */
    public static String decrypt(String text, String key) throws AppException {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"));
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), UTF8);
        } catch (Exception e) {
            throw new AppException("decrypt", e);
        }
    }

    private static byte[] keyBytes(String key) {
        byte[] raw = key.getBytes(UTF8);
        byte[] bytes = new byte[16];
        System.arraycopy(raw, 0, bytes, 0, Math.min(16, raw.length));
        return bytes;
    }
}
