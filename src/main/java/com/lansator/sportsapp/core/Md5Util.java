package com.lansator.sportsapp.core;

import com.lansator.sportsapp.util.SpanUtil;

import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests for request signatures and passwords.
 */
public class Md5Util {

    public static String md5(String text) {
        return SpanUtil.md5(text);
    }

    /**
     * MD5 applied twice, as the login sends passwords.
     */
    public static String md5Double(String text) throws NoSuchAlgorithmException {
        return md5(md5(text));
    }

    /**
     * MD5 of the text with the app's salt appended.
     */
    public static String md5Salted(String text) throws NoSuchAlgorithmException {
        return md5(text + "tiger");
    }
}
