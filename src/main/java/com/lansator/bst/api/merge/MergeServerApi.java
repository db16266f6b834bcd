/*
 * Exposes the partner, merge, withdrawal and share endpoints of MergeService as callback methods.
 * Each method asks requestWithParser for a MergeService bound to ApiUrls.vipHost with a new
 * ErrMsgParser, and calls the matching interface method to get an Observable. That Observable and
 * the ResultCallback are then handed to subscribe. Most methods forward a caller-built Map<String,
 * String> unchanged as query parameters, so the caller chooses every key and value. The class
 * declares no fields.
 */
package com.lansator.bst.api.merge;

import android.content.Context;

import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.user.partner.PartnerAccountInfo;
import com.lansator.bst.model.user.partner.PartnerAccountLogInfo;
import com.lansator.bst.model.user.partner.PartnerInviteLogInfo;
import com.lansator.bst.model.user.partner.PartnerProfitShareIncome;
import com.lansator.bst.model.user.partner.PartnerProfitShareUserList;
import com.lansator.bst.model.user.partner.PartnerWithdrawalInfo;
import com.lansator.bst.model.user.partner.PartnerWithdrawalRecord;
import com.lansator.bst.model.user.partner.UserMergeList;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.home.TjMergeInfo;
import com.lansator.sportsapp.model.product.tjDetail.GroupBuyTjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjMergePriceInfo;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Every method here uses ApiUrls.vipHost and ErrMsgParser. A request that needs another host or
 * parser must pass it to requestWithParser explicitly, as MessageServerApi does.
 */
public class MergeServerApi extends BaseServerApi {
    public MergeServerApi(Context context) {
        super(context);
    }

    /**
     * 我的账户信息
     */
    public void getAccount(ResultCallback<PartnerAccountInfo> callback) {
        // Sends no arguments, and the account data comes back as one PartnerAccountInfo.
        Observable<PartnerAccountInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getAccount();
        subscribe(o, callback);
    }

    /**
     * 申请提现到支付宝
     */
    public void withdrawToAliPay(ResultCallback<PartnerWithdrawalInfo> callback) {
        // The three withdrawTo methods take no parameters and return PartnerWithdrawalInfo. The
        // doWithdrawTo methods further down send a parameter map and return a String. The two
        // groups use different paths, for example withdrawalToAliPay versus doWithdrawalToAliPay.
        Observable<PartnerWithdrawalInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).withdrawToAliPay();
        subscribe(o, callback);
    }

    /**
     * 申请提现到礼包币
     */
    public void withdrawToGift(ResultCallback<PartnerWithdrawalInfo> callback) {
        // Same shape as withdrawToAliPay; only the path, withdrawalToGift, differs.
        Observable<PartnerWithdrawalInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).withdrawToGift();
        subscribe(o, callback);
    }

    /**
     * 申请提现到微信
     */
    public void withdrawToWechat(ResultCallback<PartnerWithdrawalInfo> callback) {
        // Same shape again, using the path withdrawalToWechat.
        Observable<PartnerWithdrawalInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).withdrawToWechat();
        subscribe(o, callback);
    }

    /**
     * 获取拼单详情
     */
    public void getMergeDetail(Map<String, String> params, ResultCallback<TjMergeInfo> callback) {
        // params becomes the query string as given, so an empty map sends the bare path.
        Observable<TjMergeInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getMergeDetail(params);
        subscribe(o, callback);
    }

    /**
     * 获取拼单列表
     */
    public void getMergeList(Map<String, String> params, ResultCallback<UserMergeList> callback) {
        // Delivers a UserMergeList wrapper; any paging keys must travel in params, because this
        // method adds none.
        Observable<UserMergeList> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getMergeList(params);
        subscribe(o, callback);
    }

    /**
     * 获取提现历史 {@link com.lansator.bst.model.user.partner.PartnerWithdrawalRecord}
     */
    public void getWithdrawalRecords(Map<String, String> params, ResultCallback<PartnerWithdrawalRecord> callback) {
        // The result is filtered only by what the caller put into params; nothing is added here.
        Observable<PartnerWithdrawalRecord> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getWithdrawalRecords(params);
        subscribe(o, callback);
    }

    /**
     * 礼包币明细
     */
    public void getAccountLog(Map<String, String> params, ResultCallback<PartnerAccountLogInfo> callback) {
        // Forwards params to api/partner/getMyAccountLog and delivers a PartnerAccountLogInfo.
        Observable<PartnerAccountLogInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getAccountLog(params);
        subscribe(o, callback);
    }

    /**
     * 我的推介
     */
    public void getInviteLog(Map<String, String> params, ResultCallback<PartnerInviteLogInfo> callback) {
        // Uses the capitalised api/Partner path prefix, which is sent as written.
        Observable<PartnerInviteLogInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getInviteLog(params);
        subscribe(o, callback);
    }

    /**
     * 获取分成我的收入
     */
    public void getShareIncome(Map<String, String> params, ResultCallback<PartnerProfitShareIncome> callback) {
        // Goes to the api/share group rather than api/partner, though still on vipHost.
        Observable<PartnerProfitShareIncome> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getShareIncome(params);
        subscribe(o, callback);
    }

    /**
     * 获取分成用户列表
     */
    public void getShareUserList(Map<String, String> params, ResultCallback<PartnerProfitShareUserList> callback) {
        // Also under api/share, and it returns a PartnerProfitShareUserList wrapper.
        Observable<PartnerProfitShareUserList> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getShareUserList(params);
        subscribe(o, callback);
    }

    /**
     * 获取推介拼单详情
     */
    public void getTjDetailMerge(Map<String,String> params,ResultCallback<GroupBuyTjDetailInfo> callback){
        // The name drops the List suffix: this calls getTjDetailMergeList and gets back a single
        // GroupBuyTjDetailInfo.
        Observable<GroupBuyTjDetailInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getTjDetailMergeList(params);
        subscribe(o, callback);
    }

    /**
     * 获取拼单价格
     */
    public void getMergePrice(Map<String,String> params,ResultCallback<TjMergePriceInfo> callback){
        // Every price input comes from params, and the result is a TjMergePriceInfo.
        Observable<TjMergePriceInfo> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).getMergePrice(params);
        subscribe(o, callback);
    }

    /**
     * 取消拼单
     */
    public void cancelMerge(Map<String,String> params,ResultCallback<String> callback){
        // Issued as a GET like every other call here, and the reply reaches the callback as a
        // String rather than a model object.
        Observable<String> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).cancelMerge(params);
        subscribe(o, callback);
    }

    /**
     * 提现到支付宝
     */
    public void doWithdrawToAliPay(Map<String,String> params,ResultCallback<String> callback){
        // Paired with withdrawToAliPay above: this one carries params and gets a String result.
        Observable<String> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).doWithdrawToAliPay(params);
        subscribe(o, callback);
    }

    /**
     * 提现到礼包币
     */
    public void doWithdrawToGift(Map<String,String> params,ResultCallback<String> callback){
        // Paired with withdrawToGift, and it uses the path doWithdrawalToGift.
        Observable<String> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).doWithdrawToGift(params);
        subscribe(o, callback);
    }

    /**
     * 提现到微信
     */
    public void doWithdrawToWechat(Map<String,String> params,ResultCallback<String> callback){
        // Paired with withdrawToWechat, and it uses the path doWithdrawalToWechat.
        Observable<String> o = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), MergeService
                .class).doWithdrawToWechat(params);
        subscribe(o, callback);
    }
}
