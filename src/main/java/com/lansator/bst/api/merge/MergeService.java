/*
 * Declares the Retrofit GET endpoints that MergeServerApi calls, grouped under api/partner,
 * api/Partner and api/share. Three withdrawal endpoints take no arguments. Every other method
 * takes a Map<String, String> marked @QueryMap, whose entries Retrofit writes into the query
 * string, so the interface fixes no parameter names. Each method returns an RxJava Observable of
 * the model, or String, that the response is turned into.
 */
package com.lansator.bst.api.merge;

import com.lansator.bst.model.user.partner.PartnerAccountInfo;
import com.lansator.bst.model.user.partner.PartnerAccountLogInfo;
import com.lansator.bst.model.user.partner.PartnerInviteLogInfo;
import com.lansator.bst.model.user.partner.PartnerProfitShareIncome;
import com.lansator.bst.model.user.partner.PartnerProfitShareUserList;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;
import com.lansator.bst.model.user.partner.PartnerWithdrawalRecord;
import com.lansator.bst.model.user.partner.UserMergeList;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.model.product.tjDetail.GroupBuyTjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjMergePriceInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Paths are sent with their case exactly as written: getMyMergeList, getMyInviteLog,
 * getTjDetailMergeList and cancelMerge use api/Partner, while the rest use api/partner. URL paths
 * are case-sensitive in general, so changing either spelling changes the URL sent. The no-argument
 * withdrawalTo paths and the map-taking doWithdrawalTo paths are separate endpoints with different
 * return types, PartnerWithdrawalInfo versus String. cancelMerge and the doWithdrawal calls are
 * declared as GET like the rest.
 */
public interface MergeService {
    /**
     * 我的账户信息
     */
    @GET("api/partner/getMyAccount")
    Observable<PartnerAccountInfo> getAccount();

    /**
     * 申请提现到支付宝
     */
    @GET("api/partner/withdrawalToAliPay")
    Observable<PartnerWithdrawalInfo> withdrawToAliPay();

    /**
     * 申请提现到礼包币
     */
    @GET("api/partner/withdrawalToGift")
    Observable<PartnerWithdrawalInfo> withdrawToGift();

    /**
     * 申请提现到微信
     */
    @GET("api/partner/withdrawalToWechat")
    Observable<PartnerWithdrawalInfo> withdrawToWechat();

    /**
     * 获取拼单详情
     */
    @GET("api/partner/getMergeDetail")
    Observable<TjMergeInfo> getMergeDetail(@QueryMap Map<String, String> options);

    /**
     * 获取拼单列表
     */
    @GET("api/Partner/getMyMergeList")
    Observable<UserMergeList> getMergeList(@QueryMap Map<String, String> options);

    /**
     * 获取提现历史 {@link com.lansator.bst.model.user.partner.PartnerWithdrawalRecord}
     */
    @GET("api/partner/getMyWithdrawal")
    Observable<PartnerWithdrawalRecord> getWithdrawalRecords(@QueryMap Map<String, String> options);

    /**
     * 礼包币明细
     */
    @GET("api/partner/getMyAccountLog")
    Observable<PartnerAccountLogInfo> getAccountLog(@QueryMap Map<String, String> options);

    /**
     * 我的推介
     */
    @GET("api/Partner/getMyInviteLog")
    Observable<PartnerInviteLogInfo> getInviteLog(@QueryMap Map<String, String> options);

    /**
     * 获取分成我的收益
     */
    @GET("api/share/getMyIncome")
    Observable<PartnerProfitShareIncome> getShareIncome(@QueryMap Map<String, String> options);

    /**
     * 获取分成用户列表
     */
    @GET("api/share/getIncomeUserList")
    Observable<PartnerProfitShareUserList> getShareUserList(@QueryMap Map<String, String> options);

    /**
     * 获取推介拼单详情
     */
    @GET("api/Partner/getTjDetailMergeList")
    Observable<GroupBuyTjDetailInfo> getTjDetailMergeList(@QueryMap Map<String, String> options);

    /**
     * 获取拼单价格
     */
    @GET("api/partner/getMergePrice")
    Observable<TjMergePriceInfo> getMergePrice(@QueryMap Map<String, String> options);

    /**
     * 取消拼单
     */
    @GET("api/Partner/cancelMerge")
    Observable<String> cancelMerge(@QueryMap Map<String, String> options);

    /**
     * 提现到支付宝
     */
    @GET("api/partner/doWithdrawalToAliPay")
    Observable<String> doWithdrawToAliPay(@QueryMap Map<String, String> options);

    /**
     * 提现到礼包币
     */
    @GET("api/partner/doWithdrawalToGift")
    Observable<String> doWithdrawToGift(@QueryMap Map<String, String> options);

    /**
     * 提现到微信
     */
    @GET("api/partner/doWithdrawalToWechat")
    Observable<String> doWithdrawToWechat(@QueryMap Map<String, String> options);
}
