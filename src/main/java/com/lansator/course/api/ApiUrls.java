/*
 * Holds the server's request addresses as string constants: seven hosts, each ending in a slash,
 * and endpoints built by joining one host with a path that has no leading slash, so exactly one
 * slash separates the two parts. Both parts are compile-time constants, so each endpoint is itself
 * a constant expression. The Java compiler copies such constants into every class that reads them,
 * so a changed host or path only reaches those classes when they are compiled again.
 */
package com.lansator.course.api;

/**
 * Hosts and paths of the course app's server. The *_URL hosts are Retrofit base URLs (ending in
 * a slash); the other constants are whole request addresses.
 */
public class ApiUrls {

    /**
     * The hosts split the server by area. MAIN_URL takes the version, expert, ask, club, finance,
     * home and product paths. BASE_URL takes account, codes, user centre, settings and feedback.
     * MATCH_URL takes match, odds and match attention. PAY_URL takes payment, SHOP_URL the bind
     * info and shop detail, and SCHEME_BASE_URL the joint-buy paths.
     */
    public static final String MAIN_URL = "https://app.course.example/";
    public static final String BASE_URL = "https://api.course.example/";
    public static final String MATCH_URL = "https://match.course.example/";
    public static final String FREE_URL = "https://free.course.example/";
    public static final String PAY_URL = "https://pay.course.example/";
    public static final String SHOP_URL = "https://shop.course.example/";
    public static final String SCHEME_BASE_URL = "https://scheme.course.example/";

    // version, account and side bar
    public static final String APP_VERSION = MAIN_URL + "System/GetAppVersion";
    /**
     * AccountApi reads a LoginResult from LOGIN, LOGIN_BY_CODE, BIND_PHONE, THIRD_PARTY_LOGIN,
     * REGISTER and REGISTER_BY_PLATFORM, and stores it as the signed-in user when its status is 1
     * and it holds data.
     */
    public static final String LOGIN = BASE_URL + "Account/Login";
    public static final String LOGIN_BY_CODE = BASE_URL + "Account/LoginByVerifyCode";
    public static final String THIRD_PARTY_LOGIN = BASE_URL + "Account/ThirdPartyLogin";
    public static final String REGISTER = BASE_URL + "Account/Register";
    public static final String REGISTER_BY_PLATFORM = BASE_URL + "Account/RegisterByPlatform";
    public static final String RESET_PASSWORD = BASE_URL + "Account/ResetPassword";
    public static final String MEMBER_INFO = BASE_URL + "Account/GetMemberInfo";
    public static final String UPDATE_USER_INFO = BASE_URL + "Account/UpdateUserInfo";
    public static final String UPDATE_MOBILE = BASE_URL + "Account/UpdateMobile";
    public static final String UPLOAD_IMAGE = BASE_URL + "Account/UploadHeadImage";
    public static final String BIND_PHONE = BASE_URL + "Account/BindPhone";
    public static final String OVERAGE_RECORD = BASE_URL + "Account/GetOverageRecord";
    /**
     * AccountApi sends VERIFY_CODE for registration, password reset and number change codes, and
     * LOGIN_VERIFY_CODE for the code that LOGIN_BY_CODE then checks.
     */
    public static final String VERIFY_CODE = BASE_URL + "MobileVerify/GetVerifyCode";
    public static final String LOGIN_VERIFY_CODE = BASE_URL + "MobileVerify/GetLoginVerifyCode";
    /**
     * BIND_MOBILE is a separate path from BIND_PHONE, which is the one AccountApi.bindPhone posts
     * to.
     */
    public static final String BIND_MOBILE = BASE_URL + "Account/CheckAndBindMobile";
    public static final String SIDE_BAR = BASE_URL + "UserCenter/GetSidebar";
    public static final String CHAT_MSG_COUNT = BASE_URL + "UserCenter/GetChatMsgCount";
    public static final String SET_LANGUAGE = BASE_URL + "UserCenter/SetLanguage";
    public static final String BEST_FINANCIAL = BASE_URL + "UserCenter/GetBestFinancial";

    // match analysis, odds and events
    public static final String MATCH_EVENTS = MATCH_URL + "Match/GetMatchingEvent";
    public static final String MATCH_LINE_UP = MATCH_URL + "Match/GetMatchLineUp";
    public static final String MATCH_INJURY = MATCH_URL + "Match/GetInjuryInfo";
    public static final String MATCH_RECENT = MATCH_URL + "Match/GetRecentRecord";
    public static final String MATCH_FUTURE = MATCH_URL + "Match/GetFiveFuture";
    public static final String MATCH_RANK = MATCH_URL + "Match/GetMatchJiFenInfo";
    public static final String MATCH_HISTORY = MATCH_URL + "Match/GetMatchAnalysisHis";
    /**
     * The odds paths share MATCH_URL with the match data, while DATA_ACTUARY_BUY sits on MAIN_URL
     * even though it is listed in this group.
     */
    public static final String RUN_ODDS_LOG = MATCH_URL + "Odds/GetMatchRunOddsLog";
    public static final String HANDICAP_SINGLE_ODDS = MATCH_URL + "Odds/GetChangeHandicapSingleOdds";
    public static final String SET_ODDS_PUSH = MATCH_URL + "Odds/SetMatchPush";
    public static final String DATA_ACTUARY_BUY = MAIN_URL + "DataActuary/Buy";

    // score lists and attention
    public static final String SCORE_LIST = MATCH_URL + "Match/GetMatchScores";
    public static final String SCORE_LIST_ALT = MATCH_URL + "Match/GetMatchResults";
    public static final String SCHEDULE_SCORES = MATCH_URL + "Match/GetMatchSchedules";
    public static final String FOLLOWED_SCORES = MATCH_URL + "Match/GetAttentionMatchs";
    public static final String MATCH_LIST_URL = MATCH_URL + "Match/GetAttentionMatchList";
    /**
     * AddAttention/CancelAttention and AttentionAction/DelAttentionAction are two distinct pairs
     * of match-attention endpoints on the same host.
     */
    public static final String ADD_ATTENTION = MATCH_URL + "Match/AddAttention";
    public static final String CANCEL_ATTENTION = MATCH_URL + "Match/CancelAttention";
    public static final String ATTENTION_ACTION = MATCH_URL + "Match/AttentionAction";
    public static final String DEL_ATTENTION_ACTION = MATCH_URL + "Match/DelAttentionAction";

    // experts, clubs and finance
    public static final String CANCEL_ATTENTION_URL = MAIN_URL + "Expert/CancelAttention";
    public static final String SET_ATTENTION = MAIN_URL + "Expert/SetAttention";
    public static final String EXPERT_PROMOTION_INDEX = MAIN_URL + "Expert/GetExpertPromotionIndex";
    public static final String ASK_PAY = MAIN_URL + "Ask/PayReply";
    public static final String REPLY_INFO = MAIN_URL + "Ask/GetReplyInfo";
    public static final String GET_EXPERT_LIST = MAIN_URL + "Expert/GetExpertList";
    public static final String UPDATE_EXPERT_INDEX = MAIN_URL + "Expert/UpdateExpertIndex";
    public static final String RECOMMEND_CLUB_URL = MAIN_URL + "Club/GetRecommendClub";
    public static final String CLUB_REPORT = MAIN_URL + "Club/GetClubReport";
    public static final String FINANCE_PRODUCTS = MAIN_URL + "Finance/GetFinanceProducts";

    // settings, feedback and pay
    public static final String USER_SET_INFO = BASE_URL + "UserSet/GetUserSetInfo";
    public static final String UPDATE_USER_SET = BASE_URL + "UserSet/UpdateUserSet";
    public static final String MESSAGE_SETTING = BASE_URL + "UserSet/GetMessageSetting";
    public static final String PRODUCT_SETTING = BASE_URL + "UserSet/SetProductSetting";
    public static final String GROUP_RECEIVE = BASE_URL + "UserSet/SetGroupReceive";
    public static final String GROUP_ATTENTION = BASE_URL + "UserSet/SetGroupAttention";
    public static final String FEEDBACK = BASE_URL + "System/AddFeedback";
    public static final String PAY_METHOD_LIST = PAY_URL + "Pay/GetPayMethodList";
    public static final String PAY_ORDER = PAY_URL + "Pay/PayOrder";
    public static final String ORDER_STATUS = PAY_URL + "Pay/GetOrderStatus";

    // 首页 (彩店首页、轮播图、新品、绑定信息)
    public static final String LOTTERY_HOME = MAIN_URL + "Home/GetLotteryHome";
    public static final String HOME_BANNERS = MAIN_URL + "Home/GetBanners";
    public static final String HOME_NEW_PRODUCT = MAIN_URL + "Home/GetNewProduct";
    public static final String USER_BIND_INFO = SHOP_URL + "Home/GetUserBindInfo";

    // 产品详情、套餐、专家
    public static final String PRODUCT_DETAIL = MAIN_URL + "Product/GetProductDetail";
    public static final String PRODUCT_REMIND = MAIN_URL + "Product/SetRemind";
    /**
     * PRODUCT_ATTENTION and the expert group's SET_ATTENTION are different paths, one for a
     * product and one for an expert.
     */
    public static final String PRODUCT_ATTENTION = MAIN_URL + "Product/SetAttention";
    public static final String PRODUCT_SMS_REMIND = MAIN_URL + "Product/SetSmsRemind";
    public static final String GROUP_DETAIL = MAIN_URL + "Product/GetGroupDetail";
    public static final String MATCH_ANALYSIS_LIST = MAIN_URL + "Product/GetMatchAnalysisList";
    public static final String PRODUCT_EXPERT = MAIN_URL + "Product/GetProductExpert";
    public static final String EXPERT_PRODUCT_LIST = MAIN_URL + "Product/GetExpertProductList";
    public static final String EXPERT_DETAIL = MAIN_URL + "Expert/GetExpertDetail";
    public static final String EXPERT_ATTENTION_LIST = MAIN_URL + "Expert/GetAttentionList";

    // 合买
    public static final String SCHEME_JOINT_BUY = SCHEME_BASE_URL + "Scheme/JointBuy";
    public static final String SCHEME_BUY_LOG = SCHEME_BASE_URL + "Scheme/GetSchemeBuyLogList";

    // 彩店
    public static final String STORE_DETAIL = SHOP_URL + "Shop/GetShopDetail";
}
