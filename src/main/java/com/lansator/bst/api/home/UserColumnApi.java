/*
 * Issues the user-centre requests: column subscriptions, reward claims and status, coupons, phone
 * binding, guide labels, purchase log, partner data and the group list. Each method builds a
 * UserColumnService proxy through requestWithParser and hands the endpoint's Observable and the
 * caller's callback to subscribe. Every call here targets vipHost. Most use ErrMsgParser, while
 * editColumns and saveLabels use ErrMsgDefaultParser. loadMyColumns and loadBuyLog also read the
 * current user from UserService when they run and send its fields as query parameters.
 */
package com.lansator.bst.api.home;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.account.MobileBindTipInfo;
import com.lansator.bst.model.account.UserBuyLogInfo;
import com.lansator.bst.model.guide.UserGuideLabelInfo;
import com.lansator.bst.model.home.user.HomeUserColumn;
import com.lansator.bst.model.home.user.MyCouponListInfo;
import com.lansator.bst.model.home.user.MySelectColumn;
import com.lansator.bst.model.user.UserDayRewardInfo;
import com.lansator.bst.model.user.UserGetRewardDayResult;
import com.lansator.bst.model.user.UserGiftTimesItem;
import com.lansator.bst.model.user.WelfareActListInfo;
import com.lansator.bst.model.user.partner.PartnerIndexInfo;
import com.lansator.bst.model.user.partner.PartnerInviteInfo;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Function:专栏API
 */

public class UserColumnApi extends BaseServerApi {

    /**
     * Holds the constructor's context for loadMyColumns, which passes it to UserService to read
     * the current user; loadBuyLog uses getContext() for the same lookup.
     */
    Context context2;

    public UserColumnApi(Context context) {
        super(context);
        context2 = context;
    }

    /**
     * 获取订阅专栏集合
     */
    public void loadMyColumns(ResultCallback<HomeUserColumn> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        // The user is read when the method runs, not when the api object is built. Its userId is
        // sent as the memberId query parameter and its memberName as memberName.
        User user = UserService.getInstance().getUser(context2);
        Observable<HomeUserColumn> observable=rr.fetchColumns(user.getUserId(),user.getMemberName());
        subscribe(observable, callback);
    }

    /**
     * 获取可以订阅的专栏列表
     */
    public void loadSelectableColumns(ResultCallback<MySelectColumn> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchColumnsSelect(), callback);
    }

    /**
     * 编辑我的订阅专栏
     */
    public void editColumns(String selected, String noselect, String type, ResultCallback<ErrMsgDefaultParser.DefaultData> callback) {
        // selected and noselect are sent as form fields of the same names. The reply is the
        // generic DefaultData parsed by ErrMsgDefaultParser.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), UserColumnService.class);
        subscribe(rr.postEditColumn(selected, noselect, type), callback);
    }

    /**
     * 获用户消费日礼金
     */
    public void loadDayConsumReward(String id, ResultCallback<UserGetRewardDayResult> callback) {
        // The four reward claims share one shape: an id query parameter, vipHost, ErrMsgParser and
        // a UserGetRewardDayResult. They differ only in endpoint: day or week, consumption or
        // share.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchDayConsumReward(id), callback);
    }

    /**
     * 获取用户日礼金状态
     */
    public void loadDayReward(ResultCallback<UserDayRewardInfo> callback) {
        // The day and week status loads take no arguments and share the UserDayRewardInfo type.
        // The week one calls fetchDayWeekReward, which maps to api/user/getWeekReward.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchDayReward(), callback);
    }

    /**
     * 获取用户周礼金状态
     */
    public void loadDayWeekReward(ResultCallback<UserDayRewardInfo> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchDayWeekReward(), callback);
    }

    /**
     * 每周消费领取礼金
     */
    public void loadWeekConsumReward(String id, ResultCallback<UserGetRewardDayResult> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchWeekConsumReward(id), callback);
    }

    /**
     * 每日分享领取礼金
     */
    public void loadDayShareReward(String id, ResultCallback<UserGetRewardDayResult> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchDayShareReward(id), callback);
    }

    /**
     * 每周分享领取礼金
     */
    public void loadWeekShareReward(String id, ResultCallback<UserGetRewardDayResult> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchWeekShareReward(id), callback);
    }

    /**
     * 用户中心礼金券次数
     */
    public void loadGiftTimes(ResultCallback<List<UserGiftTimesItem>> callback) {
        // The callback receives a List of UserGiftTimesItem directly, with no wrapper model.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchGiftTimes(), callback);
    }

    /**
     * 获取财富码
     */
    public void loadMyCoupons(Map<String, String> params, ResultCallback<MyCouponListInfo> callback) {
        // Every map entry becomes a query parameter of api/user/getMyCoupon.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchMyCoupon(params), callback);
    }

    /**
     * 用户绑定手机状态
     */
    public void loadMobileBindStatus(ResultCallback<MobileBindTipInfo> callback) {
        // Delegates to loadMobileBindTip with a newly built ParamMap as the query map, so both
        // methods share endpoint, host and parser.
        loadMobileBindTip(new ParamMap(), callback);
    }

    /**
     * 获取手机号绑定信息
     */
    public void loadMobileBindTip(Map<String, String> params, ResultCallback<MobileBindTipInfo> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchMobileBindTip(params), callback);
    }

    /**
     * 获取用户指南
     */
    public void loadGuide(ResultCallback<UserGuideLabelInfo> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchGuide(), callback);
    }

    /**
     * 保存用户设置的标签
     */
    public void saveLabels(String labelIds, ResultCallback<ErrMsgDefaultParser.DefaultData> callback) {
        // labelIds travels as a query parameter of a GET, and the reply is parsed with
        // ErrMsgDefaultParser into DefaultData.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgDefaultParser(), UserColumnService.class);
        subscribe(rr.saveLabel(labelIds), callback);
    }

    /**
     * 获取购买记录
     */
    public void loadBuyLog(int pageIndex, String pageSize, ResultCallback<UserBuyLogInfo> callback) {
        // The member name is read before the request is built. pageIndex is an int and pageSize a
        // String, and Retrofit writes both as query values; for example, 2 and "20" give
        // pageIndex=2&pageSize=20.
        String memberName = UserService.getInstance().getUser(getContext()).getMemberName();
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchBuyLog(memberName, pageIndex, pageSize), callback);
    }

    /**
     * 获取专栏福利活动集合
     */
    public void loadWelfareActivities(Map<String, String> params, ResultCallback<WelfareActListInfo> callback) {
        // The map is forwarded as query parameters of api/activity/getWelfareActivity.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchWelfareActivity(params), callback);
    }

    /**
     * 获取用户个人合伙人首页信息
     */
    public void loadPartnerIndex(ResultCallback<PartnerIndexInfo> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchPartnerIndex(), callback);
    }

    /**
     * 获取用户专家邀请信息
     */
    public void loadExperienceShare(ResultCallback<PartnerInviteInfo> callback) {
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchExperienceShare(), callback);
    }

    /**
     * 兑换优惠券
     */
    public void exchangeCoupon(String promoCode, ResultCallback<ErrMsgDefaultParser.DefaultData> callback) {
        // promoCode is the only query parameter. The reply is typed as
        // ErrMsgDefaultParser.DefaultData and parsed with ErrMsgParser.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.exchangeCashCoupons(promoCode), callback);
    }

    /**
     * 获取用户专栏接口
     */
    public void loadMyColumnsV9(ResultCallback<HomeUserColumn> callback) {
        // Returns the same HomeUserColumn type as loadMyColumns but sends no user fields; it calls
        // api/user/getMyV9.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchMyColumnsV9(), callback);
    }

    /**
     * 我的合买
     */
    public void loadMyGroup(ResultCallback<QuickWinListInfo> callback) {
        // Parses api/group/getMyGroup into QuickWinListInfo and sends no parameters.
        UserColumnService rr = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), UserColumnService.class);
        subscribe(rr.fetchMyGroup(), callback);
    }
}
