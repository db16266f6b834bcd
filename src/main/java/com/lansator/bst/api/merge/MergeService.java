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

import e.a.z;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Every endpoint is a GET, including the cancel and withdrawal actions, so their options always
 * travel in the query string. Some paths use api/Partner with a capital P and others api/partner.
 * URL paths are case-sensitive by standard, so keep each as written. A null key or value in any
 * QueryMap makes Retrofit throw an IllegalArgumentException while building the request.
 */
public interface MergeService {
    /**
     * 我的账户信息
     */
    @GET("api/partner/getMyAccount")
    z<PartnerAccountInfo> getAccount();

    /**
     * 申请提现到支付宝
     */
    @GET("api/partner/withdrawalToAliPay")
    z<PartnerWithdrawalInfo> withdrawToAliPay();

    /**
     * 申请提现到礼包币
     */
    @GET("api/partner/withdrawalToGift")
    z<PartnerWithdrawalInfo> withdrawToGift();

    /**
     * 申请提现到微信
     */
    @GET("api/partner/withdrawalToWechat")
    z<PartnerWithdrawalInfo> withdrawToWechat();

    /**
     * 获取拼单详情
     */
    @GET("api/partner/getMergeDetail")
    z<TjMergeInfo> getMergeDetail(@QueryMap Map<String, String> options);

    /**
     * 获取拼单列表
     */
    @GET("api/Partner/getMyMergeList")
    z<UserMergeList> getMergeList(@QueryMap Map<String, String> options);

    /**
     * 获取提现历史 {@link com.lansator.bst.model.user.partner.PartnerWithdrawalRecord}
     */
    @GET("api/partner/getMyWithdrawal")
    z<PartnerWithdrawalRecord> getWithdrawalRecords(@QueryMap Map<String, String> options);

    /**
     * 礼包币明细
     */
    @GET("api/partner/getMyAccountLog")
    z<PartnerAccountLogInfo> getAccountLog(@QueryMap Map<String, String> options);

    /**
     * 我的推介
     */
    @GET("api/Partner/getMyInviteLog")
    z<PartnerInviteLogInfo> getInviteLog(@QueryMap Map<String, String> options);

    /**
     * 获取分成我的收益
     */
    @GET("api/share/getMyIncome")
    z<PartnerProfitShareIncome> getShareIncome(@QueryMap Map<String, String> options);

    /**
     * 获取分成用户列表
     */
    @GET("api/share/getIncomeUserList")
    z<PartnerProfitShareUserList> getShareUserList(@QueryMap Map<String, String> options);

    /**
     * 获取推介拼单详情
     */
    @GET("api/Partner/getTjDetailMergeList")
    z<GroupBuyTjDetailInfo> getTjDetailMergeList(@QueryMap Map<String, String> options);

    /**
     * 获取拼单价格
     */
    @GET("api/partner/getMergePrice")
    z<TjMergePriceInfo> getMergePrice(@QueryMap Map<String, String> options);

    /**
     * 取消拼单
     */
    @GET("api/Partner/cancelMerge")
    z<String> cancelMerge(@QueryMap Map<String, String> options);

    /**
     * 提现到支付宝
     */
    @GET("api/partner/doWithdrawalToAliPay")
    z<String> doWithdrawToAliPay(@QueryMap Map<String, String> options);

    /**
     * 提现到礼包币
     */
    @GET("api/partner/doWithdrawalToGift")
    z<String> doWithdrawToGift(@QueryMap Map<String, String> options);

    /**
     * 提现到微信
     */
    @GET("api/partner/doWithdrawalToWechat")
    z<String> doWithdrawToWechat(@QueryMap Map<String, String> options);
}
