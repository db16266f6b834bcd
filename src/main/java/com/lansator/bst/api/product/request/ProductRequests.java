/*
 * Static helpers for product, expert, guess and shop requests, each making one call. A helper
 * builds a ProductApi service with ApiUtils.request for one host and one response parser, adds the
 * current user's member id or member name from UserService where the endpoint needs it, and passes
 * the resulting Observable and the caller's callback to ApiUtils.subscribe. Results reach the
 * caller only through that callback. The class keeps no mutable state; besides the helpers it
 * holds public code and size constants.
 */
package com.lansator.bst.api.product.request;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.biz.product.guess.GuessList;
import com.lansator.bst.model.chattask.ChatTaskListModel;
import com.lansator.bst.model.guess.CoompeteGuessModel;
import com.lansator.bst.model.guess.GuessAddAnswerModel;
import com.lansator.bst.model.guess.UserGuessLogModel;
import com.lansator.bst.model.logicians.LogiciansModel;
import com.lansator.bst.model.login.ShopBindModel;
import com.lansator.bst.model.product.GroupDetail;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.bst.model.product.MyProductModel;
import com.lansator.bst.model.product.NewBstProductDetail;
import com.lansator.bst.model.product.ProductListModel;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.LaunchBstModel;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;
import com.lansator.sportsapp.model.dklive.GuessingRecordModel;
import com.lansator.sportsapp.model.home.AnalysisListItem;
import com.lansator.sportsapp.model.product.ExpertDetail;
import com.lansator.sportsapp.model.product.ProductFourteenMode;
import com.lansator.sportsapp.service.UserService;

import java.util.ArrayList;
import java.util.List;

/**
 * Host and parser differ from method to method (vipHost, apiHost, appHost, chatApiBase or
 * shopHost, paired with RawJsonParser, ErrMsgParser or ErrMsgDefaultParser). Copying one helper to
 * make another can therefore change both where a call goes and how its response is decoded.
 */
public class ProductRequests {

    /**
     * These are compile-time constants, so their values are inlined into calling code, and
     * changing one means recompiling that code.
     */
    public static final int STATUS_DEFAULT = 0;

    public static final int PAGE_SIZE_NINE = 9;
    public static final int PAGE_SIZE_TEN = 10;

    /**
     * The type codes are Strings, so compare them with equals(). TYPE_EMPTY is the empty string,
     * which is different from TYPE_ALL "0".
     */
    public static final String TYPE_ALL = "0";
    public static final String TYPE_SINGLE = "1";
    public static final String TYPE_DOUBLE = "2";
    public static final String TYPE_MIX = "3";
    public static final String TYPE_FOUR = "4";
    public static final String TYPE_FIVE = "5";
    public static final String TYPE_SIX = "6";
    public static final String TYPE_SEVEN = "7";
    public static final String TYPE_EMPTY = "";
    public static final int PAGE_SIZE_ELEVEN = 11;
    public static final String TYPE_THIRTEEN = "13";

    /**
     * Reads the member name without a null check, so getUser must return a user; otherwise a
     * NullPointerException is thrown before any request is built.
     */
    public static void getProductDetailByCode(Context context, String id, ResultCallback<NewBstProductDetail> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(),ProductApi.class);

        ApiUtils.subscribe(context, api.getProductDetail(id, UserService.getInstance().getUser(context).getMemberName()), resCallback);
    }

    /**
     * Unlike most helpers here, this sends no user identity; id and param pass unchanged to
     * remindProduct.
     */
    public static void bindGuess(Context context, String id, String param, ResultCallback<ABaseModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(), ProductApi.class).
                remindProduct(id, param), resCallback);
    }

    public static final int LIMIT_THREE = 3;
    public static final int LIMIT_ONE = 1;
    public static final int LIMIT_ZERO = 0;

    /**
     * The two leading string literals are fixed and match those in getGuessingRecord; only matchId
     * and the current member id vary. A missing user throws before the request is made.
     */
    public static void getCompeteGuess(Context context, String matchId, ResultCallback<CoompeteGuessModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.chatApiBase, new RawJsonParser(), ProductApi.class).
                getCompeteGuess("Lives",
                        "matchquestion",
                        matchId,
                        UserService.getInstance().getUser(context).getMemberId()), resCallback);
    }

    public static void getProductInfoItems(Context context, String name, ResultCallback<List<BstProductInfoItem>> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), ProductApi.class);
        User user = UserService.getInstance().getUser(context);
        // Only this helper and getFourteenModes accept a missing user: when the user is null they
        // send the empty string as the member name instead of throwing.
        ApiUtils.subscribe(context, api.getNewAndViewedList(name, user == null ? "" : user.getMemberName()), resCallback);
    }

    public static void getProductList(Context context, String id, ResultCallback<ProductListModel> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(), ProductApi.class);
        ApiUtils.subscribe(context, api.getProductList(id), resCallback);
    }

    /**
     * Uses the same vipHost as getProductList but with ErrMsgDefaultParser and the member name
     * added, and it returns a different model type.
     */
    public static void getProductTypeList(Context context, String id, ResultCallback<ProductListTypeModel> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class);
        ApiUtils.subscribe(context, api.getProductListByMember(id, UserService.getInstance().getUser(context).getMemberName()), resCallback);
    }

    public static void getProductTypeListWithCount(Context context, String productId, int cpType, ResultCallback<ProductListTypeModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class).
                getMessageList(productId, cpType, UserService.getInstance().getUser(context).getMemberName()), resCallback);
    }

    public static void getGuessingRecord(Context context, String matchId, ResultCallback<GuessingRecordModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.chatApiBase, new RawJsonParser(), ProductApi.class).
                getGuessingRecord("Lives",
                        "matchquestion",
                        matchId,
                        UserService.getInstance().getUser(context).getMemberId()), resCallback);
    }

    /**
     * 验证录单专家返回商家列表
     */
    public static void getFourteenModes(Context context, String name, ResultCallback<ArrayList<ProductFourteenMode>> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), ProductApi.class);
        User user = UserService.getInstance().getUser(context);
        ApiUtils.subscribe(context, api.getSfc14NewAndViewedList(name, user == null ? "" : user.getMemberName()), resCallback);
    }

    /**
     * These hold the same values as TYPE_DOUBLE, TYPE_EMPTY, TYPE_ALL, TYPE_MIX, TYPE_FOUR and
     * TYPE_FIVE, so a value from either set compares equal with equals(). The KIND_ constants
     * reuse "0", "1" and "2".
     */
    public static final String TYPE_TWO_ALT = "2";
    public static final String EMPTY_TEXT_ALT = "";
    public static final String TYPE_ZERO_ALT = "0";
    public static final String TYPE_THREE_ALT = "3";
    public static final String TYPE_FOUR_ALT = "4";
    public static final String TYPE_FIVE_ALT = "5";
    public static final String KIND_ZERO = "0";
    public static final String KIND_ONE = "1";
    public static final String KIND_TWO = "2";


    /**
     * Does not read UserService, so unlike getProductTypeListWithCount it needs no current user;
     * all four filters pass through as given.
     */
    public static void getProductTypePage(Context context, String productId, int cpType,
                         int salesUp, String selectName,
                         ResultCallback<ProductListTypeModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class).
                getProductListByFilter(productId, cpType, salesUp, selectName), resCallback);
    }

    public static void getLaunchList(Context context, String type, ResultCallback<ArrayList<LaunchBstModel>> resCallback) {
        // The second argument is the fixed string "-1"; only type comes from the caller.
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.appHost, new RawJsonParser(), ProductApi.class).getQwMatchListByLeague(type, "-1"), resCallback);
    }

    public static void getUserGuessLog(Context context, ResultCallback<ArrayList<UserGuessLogModel>> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.chatApiBase, new RawJsonParser(), ProductApi.class).
                getUserGuessLog(UserService.getInstance().getUser(context).getMemberId()), resCallback);
    }

    /**
     * receiveTjGroup gets the member id, expertsId, memberCode in that order, which reverses this
     * method's own order of memberCode and expertsId, so keep the order when editing.
     * getPromotionDetail does the same with remindTjGroup.
     */
    public static void receivePromotion(Context context, String memberCode, String expertsId, ResultCallback<PromotionDetailModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class).receiveTjGroup(UserService.getInstance().getUser(context).getMemberId(), expertsId, memberCode), resCallback);
    }

    public static void getPromotionDetail(Context context, String memberCode, String expertsId, ResultCallback<PromotionDetailModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class).remindTjGroup(UserService.getInstance().getUser(context).getMemberId(), expertsId, memberCode), resCallback);
    }

    public static void bindShop(Context context, String memberCode, String recommendId, String gameCode, ResultCallback<ShopBindModel> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.shopHost, new RawJsonParser(), ProductApi.class);
        // The user is used for both its id and its name without a null check, so a missing user
        // throws before the shop request is built.
        User user = UserService.getInstance().getUser(context);
        ApiUtils.subscribe(context,
                api.bindShop(user.getMemberId(),
                                user.getMemberName(),
                                memberCode,
                                recommendId,
                                gameCode), resCallback);

    }

    public static void signAndRequest(Context context, String expertsId, String productId, String gameCode, ResultCallback<ABaseModel> resCallback) {
        ProductApi api = ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class);
        // The timestamp is read once and used both as the time parameter and inside the signature,
        // so the two always carry the same value; reading the clock twice could make them differ.
        long time = System.currentTimeMillis();
        UserService userService = UserService.getInstance();
        // The signed string joins the salt, memberId, expertsId, gameCode, productId and time with
        // no separators, in an order that differs from getPrize's argument order. For example,
        // memberId "7", expertsId "3", gameCode "g", productId "p" and time 12345 give the salt
        // followed by "73gp12345". A null among them becomes the text "null".
        String memberId = userService.getUser(context).getMemberId();
        // signature: MD5 of the salt, member id and the request parameters
        ApiUtils.subscribe(context, api.getPrize(memberId, expertsId, productId, time + "", gameCode, Md5Util.md5("YOUR_SIGN_SALT" + memberId + expertsId + gameCode + productId + time + "")), resCallback);
    }

    /**
     * Sends only productId and playMethod, with no user identity or signature.
     */
    public static void setProductStatus(Context context, String productId, String playMethod, ResultCallback<ABaseModel> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new RawJsonParser(), ProductApi.class).
                attentionProduct(productId, playMethod), resCallback);
    }

    /**
     * expertId is an int here but a String in getExpertDetail; both helpers use ErrMsgParser on
     * vipHost.
     */
    public static void getAnalysisList(Context context, int expertId, ResultCallback<ArrayList<AnalysisListItem>> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgParser(), ProductApi.class).getTjMatchList(expertId), resCallback);
    }

    public static void getExpertDetail(Context context, String expertId, String param, ResultCallback<ExpertDetail> resCallback) {
        ApiUtils.subscribe(context, ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgParser(), ProductApi.class).getExpertDetailV8(expertId, param), resCallback);
    }


    /**
     * Sends matchId and the member id to apiHost, whereas the other guess helpers go to
     * chatApiBase.
     */
    public static void getGuessDetail(Context context, String matchId, ResultCallback<GuessList> resCallback) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.apiHost, new ErrMsgDefaultParser(), ProductApi.class)
                        .getMatchGuess(matchId, UserService.getInstance().getUser(context).getMemberId()), resCallback);
    }

    /**
     * The literals "Lives" and "addanswer" are fixed. question and question1 pass unchanged,
     * between matchId and the current member id.
     */
    public static void addGuessAnswer(Context context, String matchId, String question, String question1, ResultCallback<GuessAddAnswerModel> resCallback) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.chatApiBase, new ErrMsgDefaultParser(), ProductApi.class)
                        .addGuessAnswer("Lives",
                                "addanswer",
                                matchId,
                                question,
                                question1,
                                UserService.getInstance().getUser(context).getMemberId()), resCallback);
    }

    public static void getGroupDetail(Context context, String productId, ResultCallback<GroupDetailModel> resCallback) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class)
                        .getGroupDetail(productId, UserService.getInstance().getUser(context).getMemberName()), resCallback);
    }

    /**
     * The member name is read first, so a missing user throws before the request is built. page is
     * passed as given with no bounds check.
     */
    public static void getMyProducts(Context context, int page, ResultCallback<MyProductModel> resCallback) {
        String name = UserService.getInstance().getUser(context).getMemberName();
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgParser(), ProductApi.class)
                        .getMyProduct(name, page), resCallback);
    }

    public static void getGroupInfo(Context context, String id, ResultCallback<GroupDetail> resCallback) {
        String name = UserService.getInstance().getUser(context).getMemberName();
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgParser(), ProductApi.class)
                        .getGroupInfo(id, name), resCallback);
    }

    /**
     * Needs nothing beyond the context and sends no user identity.
     */
    public static void getLogicians(Context context, ResultCallback<LogiciansModel> resCallback) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class)
                        .getExpertAppoint(), resCallback);
    }

    public static void getChatTaskList(Context context, ResultCallback<ArrayList<ChatTaskListModel>> resCallback) {
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.vipHost, new ErrMsgDefaultParser(), ProductApi.class)
                        .getChatTasks(UserService.getInstance().getUser(context).getMemberId()), resCallback);
    }

    public static void getAttentionExperts(Context context, ResultCallback<ExpertAttentionModel> resCallback) {
        // The two trailing arguments are the fixed ints 1 and 20, so callers cannot choose them;
        // only the member id varies.
        ApiUtils.subscribe(context,
                ApiUtils.request(context, ApiUrls.apiHost, new RawJsonParser(), ProductApi.class)
                        .getAttentionList(UserService.getInstance().getUser(context).getMemberId(), 1, 20), resCallback);

    }
}
