/*
 * Wraps each server endpoint in one method that builds a Gson Type for the expected reply and
 * hands the call to the RequestSender singleton. Every method takes a Context, a tag,
 * RequestParams and an ApiCallback typed to the model it expects. The Type comes from a TypeToken
 * subclass, so generic parameters survive erasure and the reply can be parsed into that model.
 * Methods differ only in verb (get or post), the ApiUrls constant, the token class and, for the
 * red-packet reads, where the parameters go. The class keeps no fields, so calls share no state
 * and may come in any order.
 */
package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BstExpertInfo;
import com.lansator.sportsapp.model.LoginResult;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;
import com.lansator.sportsapp.model.bookask.AskExpertPriceResult;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.bookask.ExpertInfoResult;
import com.lansator.sportsapp.model.bookask.ExpertShortMessageResult;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;
import com.lansator.sportsapp.model.financial.FinancialCenterResult;
import com.lansator.sportsapp.model.financial.FinancialDetailResult;
import com.lansator.sportsapp.model.financial.FinancialMessageResult;
import com.lansator.sportsapp.model.financial.FinancialReportResult;
import com.lansator.sportsapp.model.financial.FinancialSelectWeekResult;
import com.lansator.sportsapp.model.financial.WeekHotProductResult;
import com.lansator.sportsapp.model.financial.WeekHotSpotResult;
import com.lansator.sportsapp.model.usercenter.RedPkgAccountResult;
import com.lansator.sportsapp.model.usercenter.RedPkgLogResult;
import com.lansator.sportsapp.model.usercenter.RedPkgUserResult;

import java.lang.reflect.Type;

public class ApiRequests {

    /**
     * Nothing to set up: each method builds its Type afresh on every call and holds nothing
     * afterwards.
     */
    public ApiRequests() {
    }

    //分享问题,大神知多少
    public void postQuestionShare(Context ctx, Object tag, RequestParams params,
                                  ApiCallback<QuestionShareResult> callback) {
        // Only getType() of the new token is kept; the token gets this instance, but the sender
        // receives just the resulting Type.
        Type type = new QuestionShareResultToken(this).getType();
        // The literal 1 in the second argument is passed by every method here except
        // getFinancialDetail, which forwards its own id instead.
        RequestSender.getInstance().post(ctx, 1, tag, ApiUrls.QUESTION_SHARE, params, type, callback);
    }

    public void getAskAwardValues(Context ctx, Object tag, RequestParams params,
                                  ApiCallback<AskAwardValues> callback) {
        Type type = new AskAwardValuesToken(this).getType();
        // A get rather than a post; params go to the sender as they are, unlike the red-packet
        // reads below.
        RequestSender.getInstance().get(ctx, 1, tag, ApiUrls.ASK_AWARD_VALUES, params, type, callback);
    }

    //获取大神知知多少简介页面内容
    public void getExpertInfo(Context ctx, Object tag, RequestParams params,
                              ApiCallback<ExpertInfoResult> callback) {
        // This token is built with no arguments while others take this; both forms end in
        // getType(), which is all the sender is given.
        Type type = new ExpertInfoResultTypeToken().getType();
        RequestSender.getInstance().get(ctx, 1, tag, ApiUrls.EXPERT_INFO, params, type, callback);
    }

    /**
     * 大神知多少-围观排行榜
     */
    public void getAskLookerSummary(Context ctx, Object tag, RequestParams params, final ApiCallback<AskLookerList> callback) {
        // Four methods parse into AskLookerList, each through its own token class and URL, so a
        // change to AskLookerList reaches all four endpoints.
        Type type = new AskLookerListToken(this).getType();
        RequestSender.getInstance().get(ctx, 1, tag, ApiUrls.ASK_LOOKER_SUMMARY, params, type, callback);
    }

    public void postAskLookers(Context ctx, Object tag, RequestParams params, final ApiCallback<AskLookerList> callback) {
        Type type = new AskLookerListAltToken(this).getType();
        // The only looker call sent as a post; the other three use get.
        RequestSender.getInstance().post(ctx, 1, tag, ApiUrls.ASK_LOOKERS_POST, params, type, callback);
    }

    /**
     * 大神知多少的围观排行
     */
    public void getAskLookerPage(Context ctx, Object tag, RequestParams params, final ApiCallback<AskLookerList> callback) {
        Type type = new AskLookerListToken2(this).getType();
        RequestSender.getInstance().get(ctx, 1, tag, ApiUrls.ASK_LOOKER_PAGE, params, type, callback);
    }

    public void getAskLookers(Context ctx, Object tag, RequestParams params, final ApiCallback<AskLookerList> callback) {
        Type type = new AskLookerListTokenAlt(this).getType();
        RequestSender.getInstance().get(ctx, 1, tag, ApiUrls.ASK_LOOKERS, params, type, callback);
    }

    //点亮
    public void postAskLike(Context ctx, Object tag, RequestParams params, final ApiCallback<ABaseModel> callback) {
        // Parses into the plain ABaseModel rather than a dedicated result class, as do
        // postAskAccept, postAskCancel, postAskComment, postAskReply and getRedPkgInfo.
        Type type = new ABaseModelTokenC(this).getType();
        RequestSender.getInstance().post(ctx, 1, tag, ApiUrls.ASK_LIKE, params, type, callback);
    }

    public void getAskObjects(Context ctx, Object tag, RequestParams params, final ApiCallback<Object> callback) {
        // The callback is typed to Object, so no model class is named here and the caller must
        // cast or inspect what it receives.
        Type type = new ObjectToken2(this).getType();
        RequestSender.getInstance().get(ctx, 1, tag, ApiUrls.ASK_OBJECTS, params, type, callback);
    }

    //获取红包信息
    public void getRedPkgInfo(Context context, Object tag, RequestParams params, final ApiCallback<ABaseModel> callback) {
        Type type = new BaseModelTokenC().getType();
        // params is not handed to the sender: its toQueryString() output is concatenated onto the
        // URL and null fills the params slot. A null params therefore throws NullPointerException
        // here before any request is sent; getRedPkgLog, getRedPkgUsers and getRedPkgAccount
        // follow the same pattern.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.RED_PKG_INFO + params.toQueryString(), null, type, callback);
    }

    //获取红包记录数据
    public void getRedPkgLog(Context context, Object tag, RequestParams params, final ApiCallback<RedPkgLogResult> callback) {
        Type type = new RedPkgLogResultTypeToken().getType();
        // Same URL concatenation as getRedPkgInfo, so params must be non-null.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.RED_PKG_LOG + params.toQueryString(), null, type, callback);
    }

    //获取用户好友数据
    public void getRedPkgUsers(Context context, Object tag, RequestParams params, final ApiCallback<RedPkgUserResult> callback) {
        Type type = new RedPkgUserResultTypeToken().getType();
        // Again the parameters travel only in the URL, with null passed as params.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.RED_PKG_USERS + params.toQueryString(), null, type, callback);
    }

    //投注帐户登入
    public void postAccountLogin(Context context, Object tag, RequestParams params, final ApiCallback<LoginResult> callback) {
        Type type = new LoginResultToken2(this).getType();
        // One of three login methods, with postUserLogin and postThirdPartyLogin; each posts to
        // its own URL but all parse into LoginResult.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.ACCOUNT_LOGIN, params, type, callback);
    }

    public void postUserLogin(Context context, Object tag, RequestParams params, final ApiCallback<LoginResult> callback) {
        Type type = new LoginResultTokenB(this).getType();
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.USER_LOGIN, params, type, callback);
    }

    public void postAskAccept(Context context, Object tag, RequestParams params, final ApiCallback<ABaseModel> callback) {
        // postAskAccept, postAskCancel and postAskComment each use a different token class, yet
        // all three target ABaseModel.
        Type type = new BaseModelToken(this).getType();
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.ASK_ACCEPT, params, type, callback);
    }

    public void postAskCancel(Context context, Object tag, RequestParams params, final ApiCallback<ABaseModel> callback) {
        Type type = new BaseModelTokenB().getType();
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.ASK_CANCEL, params, type, callback);
    }

    //获取红包账户数据
    public void getRedPkgAccount(Context context, Object tag, RequestParams params, final ApiCallback<RedPkgAccountResult> callback) {
        Type type = new RedPkgAccountResultTypeToken().getType();
        // Follows the getRedPkgInfo pattern: query string appended to RED_PKG_ACCOUNT, null in the
        // params slot, so params must be non-null.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.RED_PKG_ACCOUNT + params.toQueryString(), null, type, callback);
    }

    public void postAskComment(Context context, Object tag, RequestParams params, final ApiCallback<ABaseModel> callback) {
        Type type = new BaseModelTokenA().getType();
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.ASK_COMMENT, params, type, callback);
    }

    /**
     * 第三方账号登入
     */
    public void postThirdPartyLogin(Context context, Object tag, RequestParams params, final ApiCallback<LoginResult> callback) {
        Type type = new LoginResultTypeTokenA().getType();
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.THIRD_PARTY_LOGIN, params, type, callback);
    }

    /**
     * 预约大神的信息
     */
    public void postExpertShortMessage(Context context, Object tag, RequestParams params, final ApiCallback<ExpertShortMessageResult> callback) {
        Type type = new ExpertShortMessageResultToken(this).getType();
        // Posts params unchanged and parses the reply into ExpertShortMessageResult through a
        // token given this instance.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.EXPERT_SHORT_MESSAGE, params, type, callback);
    }

    /**
     * 获取bst大神数据
     */
    public void postBstExpertInfo(Context context, Object tag, RequestParams params, final ApiCallback<BstExpertInfo> callback) {
        Type type = new BstExpertInfoTypeToken().getType();
        // Fetched with post, not get, although the method reads data; the sender's post path
        // receives the params unchanged.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.BST_EXPERT_INFO, params, type, callback);
    }

    public void postAskReply(Context context, Object tag, RequestParams params, final ApiCallback<ABaseModel> callback) {
        Type type = new ABaseModelTokenB(this).getType();
        // The reply is parsed into ABaseModel via ABaseModelTokenB, a different token class from
        // the one postAskLike uses.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.ASK_REPLY, params, type, callback);
    }

    /**
     * 购买答案
     */
    public void postBuyReply(Context context, Object tag, RequestParams params, final ApiCallback<BuyReplyResult> callback) {
        Type type = new BuyReplyResultToken(this).getType();
        // The purchase reply parses into BuyReplyResult; the tag passed in is forwarded unchanged
        // to the sender.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.BUY_REPLY, params, type, callback);
    }

    /**
     * 获取大神列表
     */
    public void getAskExpertList(Context context, Object tag, RequestParams params, final ApiCallback<AskExpertListResult> callback) {
        Type type = new AskExpertListToken(this).getType();
        // The expert list is read with get and parsed into AskExpertListResult.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.ASK_EXPERT_LIST, params, type, callback);
    }

    /**
     * 大神知多少 预约信息
     */
    public void postAskExpertPrice(Context context, Object tag, RequestParams params, final ApiCallback<AskExpertPriceResult> callback) {
        Type type = new AskExpertPriceResultToken(this).getType();
        // Posts to ASK_EXPERT_PRICE and parses into AskExpertPriceResult; the URL and response
        // class must change together if the endpoint changes.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.ASK_EXPERT_PRICE, params, type, callback);
    }

    /**
     * 发表回复
     */
    public void postRewardAnswer(Context context, Object tag, RequestParams params, final ApiCallback<RewardAnswerResult> callback) {
        Type type = new RewardAnswerResultToken(this).getType();
        // Posts the answer and parses the reply into RewardAnswerResult through a token given this
        // instance.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.REWARD_ANSWER, params, type, callback);
    }


    /**
     * 获取财经数据的中心页面
     */
    public void getFinancialCenter(Context context, Object tag, RequestParams params, ApiCallback<FinancialCenterResult> callback) {
        Type type = new FinancialCenterToken(this).getType();
        // The financial reads from here to getWeekHotProducts all use get with params passed
        // unchanged. Apart from their URLs and target classes, only getFinancialDetail differs, in
        // its second argument.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.FINANCIAL_CENTER, params, type, callback);
    }

    public void getFinancialReport(Context context, Object tag, RequestParams params, ApiCallback<FinancialReportResult> callback) {
        Type type = new FinancialReportToken(this).getType();
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.FINANCIAL_REPORT, params, type, callback);
    }

    public void getFinancialSelectWeek(Context context, Object tag, RequestParams params, ApiCallback<FinancialSelectWeekResult> callback) {
        Type type = new FinancialWeekTypeToken().getType();
        // FinancialWeekTypeToken takes no constructor argument, like FinancialMessageTypeToken
        // below.
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.FINANCIAL_SELECT_WEEK, params, type, callback);
    }

    /**
     * 获取财经详情
     */
    public void getFinancialDetail(Context context, long id, Object tag, RequestParams param, ApiCallback<FinancialDetailResult> callback) {
        Type type = new FinancialDetailResultToken(this).getType();
        // The caller's id goes where every other method passes 1; note the parameter order puts id
        // before tag, unlike the rest of the class.
        RequestSender.getInstance().get(context, id, tag, ApiUrls.FINANCIAL_DETAIL, param, type, callback);
    }

    public void getFinancialMessages(Context context, Object tag, RequestParams params, ApiCallback<FinancialMessageResult> callback) {
        Type type = new FinancialMessageTypeToken().getType();
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.FINANCIAL_MESSAGES, params, type, callback);
    }

    /**
     * 获取本周热点
     */
    public void getWeekHotSpots(Context context, Object tag, RequestParams params, ApiCallback<WeekHotSpotResult> callback) {
        Type type = new WeekHotSpotToken(this).getType();
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.WEEK_HOT_SPOTS, params, type, callback);
    }


    /**
     * 获取产品推荐的对像
     */
    public void getWeekHotProducts(Context context, Object tag, RequestParams params, ApiCallback<WeekHotProductResult> callback) {
        Type type = new WeekHotProductToken(this).getType();
        RequestSender.getInstance().get(context, 1, tag, ApiUrls.WEEK_HOT_PRODUCTS, params, type, callback);
    }

    public void postMatchSchedules(Context context, Object tag,
                                   RequestParams params, final ApiCallback<MatchSchedulesModel> callback) {
        Type type = new MatchSchedulesModelToken(this).getType();
        // Match schedules are posted, and the reply is parsed into MatchSchedulesModel.
        RequestSender.getInstance().post(context, 1, tag, ApiUrls.MATCH_SCHEDULES, params, type,
                callback);
    }
}
