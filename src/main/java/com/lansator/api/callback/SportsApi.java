/*
 * Builds the request parameters for each ask, expert, account and red-packet endpoint and hands
 * them to one ApiRequests client. Every public request method creates a fresh RequestParams, fills
 * it with string values, and passes context, tag and a package-private ApiCallback that wraps the
 * caller's listener and receives this instance as its host. Many methods take the member id from
 * the logged-in user in MyApplication, so those calls need a current user to be set. Results reach
 * listeners only through those callback classes, which turn replies into status codes.
 */
package com.lansator.api.callback;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.net.api.listener.*;
import com.lansator.api.request.ApiRequests;
import com.lansator.api.http.RequestParams;
import com.lansator.sportsapp.core.AESCoder;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppException;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ThirdPlatformInfo;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.virtualbet.GuessGlobal;
import com.lansator.api.account.callback.LoginByOpenIdCallback;
import com.lansator.api.common.callback.GrabResultListener;
import com.lansator.api.data.listener.AwardValuesCallback;
import com.lansator.api.data.listener.CommentCallback;
import com.lansator.api.data.listener.FinancialDetailListener;
import com.lansator.api.data.listener.RewardCallback;
import com.lansator.api.service.callback.AskExpertView;
import com.lansator.api.service.callback.ExpertMessageView;
import com.lansator.api.service.callback.MatchScheduleView;
import com.lansator.api.service.callback.ModelView;
import com.lansator.api.service.listener.FinancialReportListener;
import com.lansator.api.user.callback.JsonMessageView;
import com.lansator.api.user.callback.ThirdRegisterCallback;
import com.lansator.api.user.callback.WithdrawCallback;
import com.lansator.data.api.callback;
import com.lansator.net.api.listener.BstExpertInfoListener;
import com.lansator.net.api.listener.FinancialSelectWeekListener;
import com.lansator.network.api.CallBack;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SportsApi {

    /**
     * Created once per SportsApi instance and shared by every request method.
     */
    private ApiRequests client;

    public SportsApi() {
        client = new ApiRequests();
    }

    /**
     * Dereferences the current user directly, so every method that calls this needs someone logged
     * in; appending "" gives the id's string form.
     */
    private String currentMemberId() {
        return MyApplication.getCurrentUser().getMemberId() + "";
    }

    /**
     * The only method here that forwards an expiredTime to the client; both ints travel as decimal
     * strings, for example 15 becomes "15".
     */
    public void loadQuestionDetail(Context context, long expiredTime, Object tag,
                                   int questionID, int questionType,
                                   final FinancialDetailListener listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("id", questionID + "");
        requestParams.put("type", questionType + "");

        client.getFinancialDetail(context, expiredTime, tag, requestParams, new FinancialDetailCallback(this, listener));
    }

    public void loadMemberInfo(Context context, Object tag, String memberId, final FinancialSelectWeekListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", memberId);

        client.getFinancialSelectWeek(context, tag, requestParams, new FinancialSelectWeekCallback(this, listener));
    }

    /**
     * Dates are forwarded exactly as given, with no parsing or formatting, so callers must supply
     * the server's expected form.
     */
    public void loadMemberDateRecords(Context context, Object tag, String memberId, String startDate, String endDate,
                                      final FinancialReportListener listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", memberId);
        requestParams.put("startDate", startDate);
        requestParams.put("endDate", endDate);

        client.getFinancialReport(context, tag, requestParams, new FinancialReportCallback(this, listener));
    }

    public void loadMemberStatistics(Context context, Object tag, String memberId, final com.lansator.api.sports.callback.FinancialCenterCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", memberId);

        client.getFinancialCenter(context, tag, requestParams, new FinancialCenterCallback(this, listener));
    }

    /**
     * Sends an empty parameter set; the endpoint needs no arguments from this side.
     */
    public void loadAccountConfig(Context context, Object tag, final callback.WeekHotSpotListener listener) {
        RequestParams requestParams = new RequestParams();
        client.getWeekHotSpots(context, tag, requestParams, new WeekHotSpotCallback(this, listener));
    }

    public void loadProductsByIds(Context context, Object tag, String productIds, final com.lansator.module.product.callback.WeekHotProductCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("productIds", productIds);

        client.getWeekHotProducts(context, tag, requestParams, new WeekHotProductCallback(this, listener));
    }

    /**
     * The title is sent under the key "keyword".
     */
    public void searchQuestions(Context context, Object tag, String questionTitle, String orderType, final com.lansator.api.ask.callback.AskExpertsCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("keyword", questionTitle);
        requestParams.put("orderType", orderType);

        client.getAskExpertList(context, tag, requestParams, new AskExpertListCallback(this, listener));
    }

    /**
     * Uses the same looker-summary endpoint as loadExpertLookers but with the key "expertID", a
     * caller-chosen question type and an orderType, and wraps the listener in
     * AskLookerListCallback.
     */
    public void loadExpertQuestions(Context context, Object tag, String expertId, int questionType, int pageIndex, int pageSize, int orderType,
                                    final CallBack.ExpertListCallback listener) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("expertID", expertId);
        requestParams.put("questionType", questionType + "");
        requestParams.put("pageIndex", pageIndex + "");
        requestParams.put("pageSize", pageSize + "");
        requestParams.put("orderType", orderType + "");

        client.getAskLookerSummary(context, tag, requestParams, new AskLookerListCallback(this, listener));
    }

    /**
     * Hits the same endpoint with key "expertId", a fixed type "1" and no orderType; its
     * AskLookerListCallback2 reports an empty list as 403.
     */
    public void loadExpertLookers(Context context, Object tag, String expertId, int pageIndex, int pageSize,
                                  final AskContract.QuestionListView listener) {

        RequestParams requestParams = new RequestParams();
        requestParams.put("expertId", expertId);
        requestParams.put("type", "1");
        requestParams.put("pageIndex", pageIndex + "");
        requestParams.put("pageSize", pageSize + "");

        client.getAskLookerSummary(context, tag, requestParams, new AskLookerListCallback2(this, listener));
    }

    /**
     * The member id comes from the logged-in user, while matchID is sent under "eventID"; the two
     * booleans become "1" or "0".
     */
    public void submitEventComment(Context context, Object tag,
                                   String type, String toUserIds, String replyType, String matchID,
                                   String eventName, String eventType, String eventTime, String msgContent, boolean isConceal,
                                   boolean isPayAttention, final com.lansator.api.ask.callback.PlayView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", currentMemberId());

        requestParams.put("type", type);
        requestParams.put("toUsers", toUserIds);
        requestParams.put("replyType", replyType);
        requestParams.put("eventID", matchID);
        requestParams.put("eventName", eventName);
        requestParams.put("content", msgContent);
        requestParams.put("eventType", eventType);
        // The date string becomes epoch milliseconds at local midnight; an empty or unparseable
        // value is sent as "0".
        requestParams.put("eventBeginTime", parseDateMillis(eventTime) + "");
        requestParams.put("isAnonymous", isConceal ? "1" : "0");
        requestParams.put("isPublic", isPayAttention ? "1" : "0");

        client.postAskReply(context, tag, requestParams, new PlaySuccessCallback2(this, listener));
    }

    /**
     * Returns 0 for null or empty input and for any string that does not start with a yyyy-MM-dd
     * date, so callers cannot tell a parse failure from an unset date.
     */
    private long parseDateMillis(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return 0L;
        }
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe;
        // parsing uses the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);

        try {
            // parse reads from the start and ignores trailing text, so a value with a time after
            // the date still yields the date's midnight, while "abc" throws and falls through to
            // 0.
            Date date = simpleDateFormat.parse(dateStr);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0L;
    }

    /**
     * The id list is forwarded unchanged under "ids"; this method does no splitting or validation.
     */
    public void loadQuestionsByIds(Context context, Object tag, String questionIds, final AskExpertView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("ids", questionIds);

        client.postAskExpertPrice(context, tag, requestParams, new AskExpertPriceCallback(this, listener));
    }

    /**
     * Same as the overload below with the logged-in member's id filled in.
     */
    public void loadCurrentMemberRecords(Context context, Object tag, int questionType, int pageIndex, int pageSize,
                                  final com.lansator.api.ask.callback.AskLookerView listener) {
        loadMemberRecords(context, tag, currentMemberId(), questionType, pageIndex, pageSize, listener);
    }

    /**
     * Reads records through getAskLookers; the other overload with the same name adds a status
     * filter and goes through postAskLookers with a different callback.
     */
    public void loadMemberRecords(Context context, Object tag, String memberId, int questionType, int pageIndex, int pageSize,
                                  final com.lansator.api.ask.callback.AskLookerView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", memberId);

        requestParams.put("type", questionType + "");
        requestParams.put("pageIndex", pageIndex + "");
        requestParams.put("pageSize", pageSize + "");

        client.getAskLookers(context, tag, requestParams, new AskLookerListCallback3(this, listener));
    }

    /**
     * Always uses the logged-in member and, unlike the GET variant, also sends "status".
     */
    public void loadMemberRecords(Context context, Object tag, int pageIndex, int pageSize,
                                        int questionType, int questionState,
                                        final com.lansator.api.ask.callback.AskLookerAltView listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("memberId", currentMemberId());
        requestParams.put("type", questionType + "");
        requestParams.put("status", questionState + "");
        requestParams.put("pageIndex", pageIndex + "");
        requestParams.put("pageSize", pageSize + "");

        client.postAskLookers(context, tag, requestParams, new AskLookerListAltCallback(this, listener));
    }

    /**
     * No parameters are sent; the server identifies the caller by other means not visible here.
     */
    public void loadNotifications(Context context, Object tag, final ExpertMessageView listener) {
        RequestParams requestParams = new RequestParams();
        client.postExpertShortMessage(context, tag, requestParams, new ExpertShortMessageCallback(this, listener));
    }

    public void loadRecentDays(Context context, Object tag, int days, final MatchScheduleView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("days", days + "");

        client.postMatchSchedules(context, tag, requestParams, new MatchSchedulesCallback(this, listener));
    }

    /**
     * Each argument is sent under the server key shown below, not its parameter name, and the
     * replier is always the logged-in member.
     */
    public void submitAnswer(Context context, Object tag,
                             String questionId, String contentId, String coverContent,
                             String realTimeContent, String contentTitle, String duration,
                             int questionState, final ModelView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("questionID", questionId);
        requestParams.put("mediaUrl", contentId);
        requestParams.put("coverUrl", coverContent);
        requestParams.put("shortMessageNumber", realTimeContent);
        requestParams.put("content", contentTitle);
        requestParams.put("second", duration);
        requestParams.put("replyType", questionState + "");
        requestParams.put("replyerID", currentMemberId());

        client.postAskLike(context, tag, requestParams, new ModelResultCallback(this, listener));
    }

    /**
     * Requests reward values with an empty parameter set.
     */
    public void loadRewardSummary(Context context, Object tag, final CallBack.AskAwardView listener) {
        RequestParams requestParams = new RequestParams();
        client.getAskAwardValues(context, tag, requestParams, new AskAwardValuesCallback(this, listener));
    }

    /**
     * questionId travels as "replyInfoID" and expertId as "rewardUserID"; getting these swapped
     * would send the reward to the wrong record.
     */
    public void submitReward(Context context, Object tag, String questionId, String rewardId,
                             String expertId, final com.lansator.mvp.model.callback.BuyReplyCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("rewardId", rewardId);
        requestParams.put("replyInfoID", questionId);
        requestParams.put("rewardUserID", expertId);

        client.postRewardAnswer(context, tag, requestParams, new RewardAnswerCallback(this, listener));
    }

    /**
     * verifyType and way are fixed values, and sign is derived from the mobile number, so the
     * number must be the one sent in "mobile".
     */
    public void requestSmsCode(Context context, Object tag, String mobileNumber, final JsonMessageView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("mobile", mobileNumber);
        requestParams.put("verifyType", "1");
        requestParams.put("way", "bst");
        // The digest covers a fixed prefix, then the mobile number, then a fixed suffix; changing
        // any part or its order changes the hash.
        requestParams.put("sign", Md5Util.md5("SIGN_SALT" + mobileNumber + "1bsthbt"));

        client.getAskObjects(context, tag, requestParams, new JsonMessageCallback(this, listener));
    }

    /**
     * Five ids are sent under server keys that differ from the parameter names, such as shareCode
     * as "replyInfoID".
     */
    public void shareQuestion(Context context, Object tag, String questionId, String memberId,
                              String expertId, String shareCode, String shareCode1, final AwardValuesCallback listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("questionID", questionId);
        requestParams.put("shareUserID", memberId);
        requestParams.put("questionUserID", expertId);
        requestParams.put("replyInfoID", shareCode);
        requestParams.put("expertID", shareCode1);

        client.postQuestionShare(context, tag, requestParams, new QuestionShareCallback(this, listener));
    }

    /**
     * Logs in or binds with a third-party account; the platform info is also handed to
     * ThirdPartyLoginCallback so the reply handler has it alongside the context.
     */
    public void bindThirdPartyAccount(Context context, Object tag, String nickName,
                                      String actionAccount, String actionType,
                                      String iconUrl, String areaCode,
                                      String mobileNumber, final com.lansator.api.account.callback.LoginResultCallback listener) {
        // Example: actionType "QQ" and a 25-character account give a 28-character path, of which
        // only the first 20 characters are sent as "name".
        String path = actionType + "_" + actionAccount;

        RequestParams requestParams = new RequestParams();
        requestParams.put("name", (path.length() > 20) ? path.substring(0, 20) : path);
        requestParams.put("nickName", nickName);
        requestParams.put("openId", actionAccount);
        requestParams.put("authType", actionType);
        requestParams.put("stage", areaCode);

        // The mobile number is sent under "unionId" and only when it is non-empty.
        if (!TextUtils.isEmpty(mobileNumber)) {
            requestParams.put("unionId", mobileNumber);
        }

        requestParams.put("src", LoginChecker.getSrc(context));
        requestParams.put("source", String.valueOf(AppConfig.SOURCE));
        requestParams.put("node", AppConfig.getNode());
        requestParams.put("icon", iconUrl);

        ThirdPlatformInfo thirdPlatformInfo = new ThirdPlatformInfo(mobileNumber, iconUrl, actionAccount, actionType, nickName);
        client.postAccountLogin(context, tag, requestParams, new ThirdPartyLoginCallback(this, context, listener, thirdPlatformInfo));
    }

    /**
     * Sends the reply id and the logged-in member to the buy-reply endpoint.
     */
    public void requestAttention(Context context, Object tag, String replyInfoId, final CommentCallback listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("replyId", replyInfoId);
        requestParams.put("memberId", currentMemberId());

        client.postBuyReply(context, tag, requestParams, new BuyReplyCallback(this, listener));
    }

    /**
     * Packs device and auth details into one encrypted "info" value, then adds source, version and
     * openId; the reply goes to LoginStatusCallback with the context.
     */
    public void loginWithThirdParty(Context context, Object tag, String deviceInfo, String deviceId,
                                    String memberId, String authType,
                                    String az1, String az2, final ThirdRegisterCallback listener) {
        RequestParams requestParams = new RequestParams();

        // Six comma-separated fields: az1, az2, deviceInfo, az1 again, an empty field and the
        // node, so the server's field positions depend on this exact order.
        String innerInfo = String.format("%s,%s,%s,%s,%s,%s", az1, az2, deviceInfo, az1, "", AppConfig.getNode());
        try {
            innerInfo = AESCoder.encrypt(innerInfo, AESCoder.decryptCNew());
        } catch (AppException e) {
            e.printStackTrace();
        }

        requestParams.put("info", innerInfo);
        // Joins the app's source constant and a context-derived suffix with a comma.
        requestParams.put("source", AppConfig.SOURCE + "," + LoginChecker.getSourceSuffix(context));
        requestParams.put("version", MyApplication.getInstance().getVersionCode(context));
        requestParams.put("openId", deviceId);

        // The comparison is exact and case-sensitive, so any other spelling skips "unionId".
        if ("WeiXin".equals(authType)) {
            requestParams.put("unionId", memberId);
        }

        requestParams.put("authType", authType);

        client.postUserLogin(context, tag, requestParams, new LoginStatusCallback(this, context, listener));
    }

    /**
     * Sends a fixed "Android" source and the lower-case key "verifycode"; inviteCode is added only
     * when non-empty.
     */
    public void loginByOpenId(Context context, Object tag, String openId,
                              String unionId, String authType,
                              String verifyCode, String mobile,
                              String inviteCode, final LoginByOpenIdCallback listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("openId", openId);
        requestParams.put("unionId", unionId);
        requestParams.put("authType", authType);
        requestParams.put("verifycode", verifyCode);
        requestParams.put("source", "Android");
        requestParams.put("src", LoginChecker.getSrc(context));

        if (!TextUtils.isEmpty(inviteCode)) {
            requestParams.put("inviteCode", inviteCode);
        }

        requestParams.put("mobile", mobile);
        client.postThirdPartyLogin(context, tag, requestParams, new LoginSessionCallback(this, context, listener));
    }

    public void postQuestionReply(Context context, Object tag, String replyInfoId, String replyContent,
                                  final RewardCallback listener) {
        RequestParams requestParams = new RequestParams();

        // The user is read once so userType and memberID come from the same object; experts send
        // "1", everyone else "2".
        User user = MyApplication.getCurrentUser();
        requestParams.put("questionID", replyInfoId);
        requestParams.put("content", replyContent);
        requestParams.put("userType", user.isExpert() ? "1" : "2");
        requestParams.put("memberID", user.getMemberId() + "");

        client.postAskComment(context, tag, requestParams, new BaseModelCallback3(this, listener));
    }

    public void loadExpertFollowState(Context context, Object tag, String expertId,
                                      final BstExpertInfoListener listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("expertId", expertId);
        requestParams.put("memberId", currentMemberId());
        client.postBstExpertInfo(context, tag, requestParams, new BstExpertInfoCallback(this, listener));
    }

    /**
     * Follow and unfollow share postAskCancel and differ only by type "1" or "0".
     */
    public void setExpertFollow(Context context, Object tag, String expertId, boolean followExpert,
                                final com.lansator.api.ask.callback.AttentionCallback listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("expertId", expertId);
        requestParams.put("type", followExpert ? "1" : "0");
        requestParams.put("memberId", currentMemberId());
        client.postAskCancel(context, tag, requestParams, new BaseModelCallback4(this, listener));

    }


    /**
     * monthCount is forwarded as given under "month" for the logged-in member.
     */
    public void loadMonthlyStats(final Context context, Object tag, String monthCount, final com.lansator.api.user.callback.RedPkgLogCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", currentMemberId());
        requestParams.put("month", monthCount);

        client.getRedPkgLog(context, tag, requestParams, new RedPkgLogCallback(this, listener));
    }

    /**
     * The month-count argument is sent as "money", and the Alipay id and real name as "alipay" and
     * "truename".
     */
    public void requestWithdraw(final Context context, Object tag, String aliPayId, String realUserName, String applyMonthCount, final WithdrawCallback listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("alipay", aliPayId);
        requestParams.put("truename", realUserName);
        requestParams.put("money", applyMonthCount);
        requestParams.put("memberId", currentMemberId());

        client.getRedPkgInfo(context, tag, requestParams, new BaseModelErrorCallback(this, listener));
    }

    public void loadRedPkgUser(final Context context, Object tag, final com.lansator.api.user.callback.RedPkgUserCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", currentMemberId());

        client.getRedPkgUsers(context, tag, requestParams, new RedPkgUserCallback(this, listener));
    }

    public void loadUserAssets(final Context context, Object tag, final com.lansator.api.user.callback.RedPkgAccountCallback listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", currentMemberId());

        client.getRedPkgAccount(context, tag, requestParams, new RedPkgAccountCallback(this, listener));
    }

    /**
     * Sends both the viewer's member id and the expert id, so the reply can relate the two.
     */
    public void loadExpertStatistics(Context context, Object tag, String expertId, final AskContract.ExpertInfoView listener) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("memberId", currentMemberId());
        requestParams.put("expertId", expertId);

        client.getExpertInfo(context, tag, requestParams, new ExpertInfoCallback(this, listener));
    }

    /**
     * Uses the supplied member id, not the logged-in one.
     */
    public void loadMemberDetail(Context context, Object tag, String memberId, final com.lansator.api.sports.callback.FinancialMessageCallback listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("memberId", memberId);
        client.getFinancialMessages(context, tag, requestParams, new FinancialMessageCallback(this, listener));
    }

    /**
     * Signs the request with a hash over the group id and member id; the reply goes to
     * BaseModelCallback.
     */
    public void loadGroupMembers(Context context, Object tag, String groupId, final GrabResultListener listener) {
        RequestParams requestParams = new RequestParams();

        requestParams.put("memberId", currentMemberId());
        requestParams.put("groupId", groupId);
        // Digest input order is fixed prefix, group id, member id, fixed suffix; currentMemberId
        // is read again, matching the "memberId" value as long as the user does not change between
        // calls.
        requestParams.put("sign", Md5Util.md5("SIGN_SALT" + groupId + currentMemberId() + "hbt"));

        client.postAskAccept(context, tag, requestParams, new BaseModelCallback(this, listener));

    }

    /**
     * Builds three GuessGlobal entries without any network call; each has score "9999" and the
     * same team text.
     */
    public List<GuessGlobal> createSampleGuessGlobals() {
        List<GuessGlobal> data = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            GuessGlobal globals = new GuessGlobal();

            globals.setScore("9999");
            globals.setTeam("主队");
            // Math.random() * 3 + 1 lies in [1, 4), so formatted times range from "1.00" to
            // "4.00", since rounding can reach 4.00.
            globals.setTimes(String.format(Locale.CHINESE, "%.2f", Math.random() * 3 + 1));

            data.add(globals);
        }

        return data;
    }


}
