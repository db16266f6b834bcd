package com.lansator.sportsapp.core;

import com.lansator.sportsapp.model.IsShowData;

/**
 * Fixed settings of this build and the few run-time settings the screens share. The third-party
 * ids are placeholders: the SDKs they configure are stand-ins here.
 */
public class AppConfig extends AppState {

    private static final AppConfig INSTANCE = new AppConfig();

    /** Request parameters sent with every API call. */
    public static final String CLIENT = "android";
    public static final String NODE_ID = "1";
    public static final String APP = "3";
    public static final String LANG = "zh-CN";
    public static final String WAY = "Android";
    public static final String SOURCE = "android";
    public static final String SOURCE_ID = "1";
    public static final String APP_SOURCE = "android";

    /** Third-party platform ids (stand-in SDKs). */
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String WECHAT_APP_ID = WX_APP_ID;
    public static final String WX_APP_SECRET = "WX_APP_SECRET_PLACEHOLDER";
    public static final String SINA_APP_KEY = "SINA_APP_KEY_PLACEHOLDER";
    public static final String SINA_APP_SECRET = "SINA_APP_SECRET_PLACEHOLDER";
    public static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
    public static final String QQ_APP_KEY = "QQ_APP_KEY_PLACEHOLDER";
    public static final String ONE_KEY_LOGIN_APP_ID = "ONE_KEY_LOGIN_APP_ID_PLACEHOLDER";
    public static final String ONE_KEY_LOGIN_APP_KEY = "ONE_KEY_LOGIN_APP_KEY_PLACEHOLDER";
    public static String wxAppId = WX_APP_ID;

    public static final String ROOT_URL = "https://m.scoresite.example";
    public static String consumeListUrl = AppState.consumeListUrl;

    /** The product code of this app ("App" parameter); 3 is the sports app. */
    public static final int PRODUCT_ID_3 = 3;
    public static int appId = PRODUCT_ID_3;
    public static int appCode = PRODUCT_ID_3;
    /** 1: the balances shown and spent are the sports account's, otherwise the DFW account's. */
    public static int appType = 1;
    /** Which sport's product settings this build reads: 1 = the GoodBall (football) fields, else DFW. */
    public static int sportType = 1;
    public static int siteType = 1;
    public static int platformType = 1;
    public static int accountType = 1;
    public static int userType = 1;

    public static String way = WAY;
    public static String appSource = WAY;
    public static String source = SOURCE;
    public static String sourceId = SOURCE_ID;
    public static String queueSource = SOURCE;
    public static String appName = "tiger";
    public static String node = NODE_ID;
    public static String nodeId = NODE_ID;
    public static int newsNode = 1;
    public static int defaultProductNode = 1;

    public static final int PAGE_SIZE = 20;
    public static int pageSize = PAGE_SIZE;
    public static String language = "0";
    public static String lang = LANG;
    /** "1" for traditional Chinese, otherwise simplified. */
    public static String languageType = "0";
    public static int companyId = 1;
    public static int defaultOddsCompanyId = 1;
    public static int defaultChannel = 1;
    public static String shippingType = "1";
    public static int primarySmsType = 1;
    public static int secondarySmsType = 2;
    public static String defaultUserName = "";

    public static long animDuration = 300;
    public static long retryDelay = 5000;

    /** Run-time state shared by screens. */
    public static IsShowData showData;
    public static boolean homeStyle;
    public static int viewMode = 1;
    public static int productType = 1;
    public static int currentSelection;
    public static int videoPosition;
    public static int playPosition;
    public static boolean scoreTabVisible;
    public static boolean ballKingEnabled = true;
    public static boolean hideTopBar;
    public static boolean hideMatchFilter;
    public static boolean fixedTabWidth;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public static String getNode() {
        return node;
    }

    public static String getNodeId() {
        return nodeId;
    }

    public static String getClientId() {
        return CLIENT;
    }

    /**
     * Client description sent with a registration: client, app and node.
     */
    public static String getClientInfo() {
        return CLIENT + "," + APP + "," + NODE_ID;
    }

    public static String getUserId() {
        return AppState.getUserId();
    }

    /**
     * Whether the server asks to hide sensitive content (betting data) in this version.
     */
    public static boolean isSensitiveData() {
        IsShowData data = showData != null ? showData : AppState.showData;
        return data != null && data.isSensitive();
    }
}
