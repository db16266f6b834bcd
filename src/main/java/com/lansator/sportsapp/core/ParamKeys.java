/*
 * Holds string constants for request and result parameter names, the '&' separator and a payment
 * name, shared within the core package since the class is package-private and final.
 */
package com.lansator.sportsapp.core;

/**
 *
 * 参数名定义类
 */

final class ParamKeys {
    public static final String KEY_IMEI = "imei";
    public static final String KEY_IMSI = "imsi";
    public static final String KEY_APP_KEY = "key";
    public static final String KEY_USER_AGENT = "user_agent";
    public static final String KEY_VERSION = "version";
    public static final String KEY_DEVICE = "device";

    public final static String KEY_SID = "sid";
    public final static String KEY_PARTNER = "partner";

    public final static String KEY_CHARSET = "charset";
    public final static String KEY_SIGN_TYPE = "sign_type";
    public final static String KEY_SIGN = "sign";
    public final static String KEY_URL = "URL";
    /**
     * Same '&' that PaymentUtil.verifyPayResult passes as a literal when splitting the signed
     * result.
     */
    public final static String PARAM_SEPARATOR = "&";
    public final static String ALIPAY_NAME = "AlixPay";

    public static final String KEY_ACTION = "action";
    public static final String ACTION_UPDATE = "update";
    public static final String KEY_DATA = "data";
    public static final String KEY_PLATFORM = "platform";

}
