/*
 * Declares the Retrofit endpoints that UserColumnApi calls, each returning an RxJava Observable of
 * the model the caller's callback expects. None of the paths here has a leading slash, so Retrofit
 * appends each one to the path of the base URL the proxy is built with. The GET methods put their
 * arguments in the query string, either as named @Query values or as whole @QueryMap maps.
 * postEditColumn is the single form-encoded POST and sends its three fields in the request body.
 * Method names do not always follow the path; for example, fetchDayWeekReward maps to
 * api/user/getWeekReward.
 */
package com.lansator.bst.api.home;

import com.lansator.bst.api.ErrMsgDefaultParser;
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
import com.lansator.sportsapp.model.product.QuickWinListInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Function:用户专栏
 */

public interface UserColumnService {

    /**
     * Interface fields are implicitly public static final, so this is a shared constant reached as
     * UserColumnService.VALUE_ONE. Being a String, it matches the String-typed arguments these
     * endpoints take, such as type.
     */
    String VALUE_ONE = "1";
    /**
     * Has the same implicit modifiers as VALUE_ONE. Compare these constants with equals, since
     * equal text from another source need not be the same object.
     */
    String VALUE_TWO = "2";
    /**
     * 获取用户专栏接口
     */
    @GET("api/user/getMyV9")
    Observable<HomeUserColumn> fetchMyColumnsV9();

    /**
     * 获取用户各专栏数据
     */
    @GET("api/user/getMyColumns")
    Observable<HomeUserColumn> fetchColumns(@Query("memberId") String memberId, @Query("memberName") String memberName);

    /**
     * 获取可以订阅的专栏列表
     */
    @GET("api/user/getColumns")
    Observable<MySelectColumn> fetchColumnsSelect();

    /**
     * 编辑我的订阅专栏
     *
     * @param select   当前选择的
     * @param noselect 未选择的
     */
    @FormUrlEncoded
    @POST("api/user/editColumn")
    Observable<ErrMsgDefaultParser.DefaultData> postEditColumn(@Field("selected") String select, @Field("noselect") String noselect, @Field("type") String type);

    /**
     * 用户消费本日礼金
     */
    @GET("api/user/getDayConsumReward")
    Observable<UserGetRewardDayResult> fetchDayConsumReward(@Query("id") String id);

    /**
     * 用户获取本周礼金
     */
    @GET("api/user/getWeekConsumReward")
    Observable<UserGetRewardDayResult> fetchWeekConsumReward(@Query("id") String id);

    /**
     * 用户获取日分享礼金
     */
    @GET("api/user/getDayShareReward")
    Observable<UserGetRewardDayResult> fetchDayShareReward(@Query("id") String id);

    /**
     * 用户获取周分享礼金
     */
    @GET("api/user/getWeekShareReward")
    Observable<UserGetRewardDayResult> fetchWeekShareReward(@Query("id") String id);

    /**
     * 用户获取日礼金
     */
    @GET("api/user/getDayReward")
    Observable<UserDayRewardInfo> fetchDayReward();

    /**
     * 用户获取周礼金
     */
    @GET("api/user/getWeekReward")
    Observable<UserDayRewardInfo> fetchDayWeekReward();

    /**
     * 用户中心礼金券次数
     */
    @GET("api/user/getGiftTimes")
    Observable<List<UserGiftTimesItem>> fetchGiftTimes();

    /**
     * 获取财富码
     */
    @GET("api/user/getMyCoupon")
    Observable<MyCouponListInfo> fetchMyCoupon(@QueryMap Map<String, String> params);

    /**
     * 用户绑定手机
     */
    @GET("api/user/getMobileBindTip")
    Observable<MobileBindTipInfo> fetchMobileBindTip(@QueryMap Map<String, String> params);

    /**
     * 获取用户标签信息
     */
    @GET("api/index/getGuide")
    Observable<UserGuideLabelInfo> fetchGuide();

    /**
     * 保存用户设置的标签
     */
    @GET("api/index/saveLabel")
    Observable<ErrMsgDefaultParser.DefaultData> saveLabel(@Query("labelIds") String labelIds);

    /**
     * 获取购买记录
     */
    @GET("api/user/getUserBuyLog")
    Observable<UserBuyLogInfo> fetchBuyLog(@Query("memberName") String memberName,
                                  @Query("pageIndex") int pageIndex,
                                  @Query("pageSize") String pageSize);

    /**
     * 获取专栏福利活动集合
     */
    @GET("api/activity/getWelfareActivity")
    Observable<WelfareActListInfo> fetchWelfareActivity(@QueryMap Map<String, String> params);

    /**
     * 获取用户个人合伙人首页信息
     */
    @GET("api/partner/getIndex")
    Observable<PartnerIndexInfo> fetchPartnerIndex();

    /**
     * 获取用户专家邀请信息
     */
    @GET("api/share/getExperienceShare")
    Observable<PartnerInviteInfo> fetchExperienceShare();

    /**
     * 兑换优惠券
     */
    @GET("api/share/exchangeCashCoupons")
    Observable<ErrMsgDefaultParser.DefaultData> exchangeCashCoupons(@Query("promoCode") String promoCode);

    /**
     * Group list endpoint with no parameters. UserColumnApi.loadMyGroup reaches it through vipHost
     * with ErrMsgParser and receives QuickWinListInfo.
     */
    @GET("api/group/getMyGroup")
    Observable<QuickWinListInfo> fetchMyGroup();
}
