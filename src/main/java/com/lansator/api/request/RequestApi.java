/*
 * Issues server calls through the shared RequestSender singleton, one public method per endpoint.
 * Each method builds a Gson Type from a matching TypeToken subclass, then passes context, a fixed
 * flag of 1L, the caller's tag, an ApiUrls endpoint, the parameters, that Type and the typed
 * callback to a single RequestSender call. The class keeps no fields, so methods can be called in
 * any order and from one shared instance. The reply reaches the caller only through the
 * ApiCallback given to each method.
 */
package com.lansator.api.request;

import android.content.Context;

import com.lansator.api.http.ApiCallback;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyResult;
import com.lansator.sportsapp.model.dataActuary.DataActuaryOpen;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.financial.GoldFinancial;
import com.lansator.sportsapp.model.product.ProductGroupModel;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangHisResult;
import com.lansator.sportsapp.model.recommend.RecommendJinYuManTangResult;
import com.lansator.sportsapp.model.recommend.RecommendSteward;
import com.lansator.sportsapp.model.recommend.RecommendStewardShowDialog;
import com.lansator.sportsapp.model.redpkgpool.BallRank;
import com.lansator.sportsapp.model.redpkgpool.RedPoolRewardAmount;

import java.lang.reflect.Type;

/**
 * Holds no state; every token a method creates receives this instance through its constructor.
 */
public class RequestApi {
    /**
     * 获取球员标记数据
     * @param context
     * @param callback
     */
    public void requestBallRank(Context context, Object tag, RequestParams params, ApiCallback<BallRank> callback){
        // A fresh BallRankToken is made per call, and getType() gives the BallRank Type used to
        // parse the reply for the callback.
        Type mToken = new BallRankToken(this).getType();
        // Sent with post, so params go to the sender as an object rather than being joined into
        // the URL; every method here uses the same flag 1L.
        RequestSender.getInstance().post(context, 1L, tag, ApiUrls.playerMarkUrl, params, mToken, callback);
    }

    /**
     * 数据精算购买
     * @param context
     * @param callback
     */
    public void requestDataActuaryBuy(Context context, Object tag, RequestParams params, ApiCallback<DataActuaryBuyResult>
	    callback) {
	// The Type comes from DataActuaryBuyResultToken, matching the callback's DataActuaryBuyResult
	// model.
	Type mToken = new DataActuaryBuyResultToken(this).getType();
	RequestSender.getInstance().post(context,1L,tag,ApiUrls.buyMatchVipInfoV612Url,params,mToken,callback);
    }

    /**
     * 初始化数据精算信息
     * @param context
     * @param callback
     */
    public void requestDataActuaryOpen(Context context, Object tag, RequestParams params, ApiCallback<DataActuaryOpen>
	    callback) {
	Type mToken = new DataActuaryOpenToken(this).getType();
	// Also a post, to matchVipBuyListV620Url, with the DataActuaryOpen Type.
	RequestSender.getInstance().post(context,1L,tag,ApiUrls.matchVipBuyListV620Url,params, mToken,callback);
    }

    /**
     * 推荐->最新列表
     * @param context
     * @param callback
     */
    public void requestJinYuManTang(Context context, Object tag, RequestParams params, ApiCallback<RecommendJinYuManTangResult> callback) {
	Type mToken = new RecommendJinYuManTangResultToken(this).getType();
	// Unlike the data actuary calls this uses get, yet params are still passed separately to the
	// sender.
	RequestSender.getInstance().get(context,1L,tag,ApiUrls.jingShengGroupUrl,params,mToken,callback);
    }

    /**
     * 推荐->过期列表
     * @param context
     * @param callback
     */
    public void requestJinYuManTangHis(Context context, Object tag, RequestParams params,
                                       ApiCallback<RecommendJinYuManTangHisResult> callback) {
	Type mToken = new RecommendJinYuManTangHisResultToken(this).getType();
	// Same get pattern as requestJinYuManTang, but to the history URL with the
	// RecommendJinYuManTangHisResult Type.
	RequestSender.getInstance().get(context,1L,tag,ApiUrls.jinYuManTangHistoryUrl,params,mToken,callback);
    }

    /**
     * 商品分组列表
     * @param context
     * @param callback
     */
    public void requestProductGroup(Context context, Object tag, RequestParams params, ApiCallback<ProductGroupModel> callback) {
	Type mToken = new ProductGroupModelToken(this).getType();
	// A get to groupUrl whose reply is parsed as ProductGroupModel.
	RequestSender.getInstance().get(context,1L,tag,ApiUrls.groupUrl,params,mToken,callback);
    }

    /**
     * 红包池奖励
     * @param context
     * @param callback
     */
    public void requestRedPoolRewardAmount(Context context, Object tag, RequestParams params,ApiCallback<RedPoolRewardAmount> callback) {
	Type mToken=new RedPoolRewardAmountToken(this).getType();
	// Here the query string from params.toUrlParams() is appended to the URL and null fills the
	// params slot, so params must not be null or a NullPointerException is thrown before anything
	// is sent.
	RequestSender.getInstance().get(context, 1L, tag, ApiUrls.rewardAmountUrl+params.toUrlParams(),null, mToken, callback);
    }

    /**
     * 黄金理财详情
     * @param context
     * @param callback
     */
    public void requestGoldFinancial(Context context, Object tag, RequestParams params, ApiCallback<GoldFinancial> callback) {
	Type mToken = new GoldFinancialToken(this).getType();
	// Plain get with separate params; the reply Type is GoldFinancial.
	RequestSender.getInstance().get(context,1L,tag,ApiUrls.goldFinancialSchemeUrl,params,mToken,callback);
    }

    /**
     * 抢红包
     * @param context
     * @param callback
     */
    public void requestDkGrabRed(Context context, Object tag, RequestParams params, ApiCallback<DkGrabRedResult> callback) {
	Type mToken=new DkGrabRedResultToken(this).getType();
	// Same URL-built pattern as requestRedPoolRewardAmount: the parameters travel only inside the
	// URL string.
	RequestSender.getInstance().get(context, 1L, tag, ApiUrls.grabRedPacketUrl+params.toUrlParams(),null, mToken, callback);
    }

    /**
     * 推荐管家
     * @param context
     * @param callback
     */
    public void requestRecommendSteward(Context context, Object tag, RequestParams params, ApiCallback<RecommendSteward> callback) {
	Type mToken = new RecommendStewardToken(this).getType();
	// A post to tjMajordomoUrl parsed as RecommendSteward.
	RequestSender.getInstance().post(context,1L,tag,ApiUrls.tjMajordomoUrl,params,mToken,callback);
    }

    /**
     * 一键操作接口
     * @param context
     * @param callback
     */
    public void requestABaseModelAlpha(Context context, Object tag, RequestParams params, ApiCallback<ABaseModel> callback) {
	// ABaseModelTokenA, D and E all resolve to ABaseModel, and each method makes its own token
	// instance.
	Type mToken=new ABaseModelTokenA(this).getType();
	RequestSender.getInstance().post(context, 1L, tag, ApiUrls.oneKeyOperateUrl,
		params, mToken, callback);
    }

    /**
     * 加载提示
     * @param context
     * @param callback
     */
    public void requestRecommendStewardDialog(Context context, Object tag, RequestParams params, ApiCallback<RecommendStewardShowDialog> callback) {
	Type mToken = new RecommendStewardShowDialogToken(this).getType();
	// A post to majordomoStatusUrl whose reply Type is RecommendStewardShowDialog.
	RequestSender.getInstance().post(context,1L,tag,ApiUrls.majordomoStatusUrl,params,mToken,callback);
    }

    /**
     * 投入红包
     * @param context
     * @param callback
     */
    public void requestABaseModelBeta(Context context, Object tag, RequestParams params, ApiCallback<ABaseModel> callback) {
	Type mToken=new ABaseModelTokenD(this).getType();
	// Again the parameters are joined into the URL and null is passed as params, so a null params
	// throws here.
	RequestSender.getInstance().get(context, 1L, tag, ApiUrls.inputRedUrl+params.toUrlParams(),null, mToken, callback);
    }

    /**
     * 关注/取消管家
     * @param context
     * @param callback
     */
    public void requestJinYuManTangNoCache(Context context, Object tag, RequestParams params, ApiCallback<ABaseModel> callback) {
	Type mToken=new RecommendJinYuManTangResultTokenB(this).getType();
	// The only method here that uses postWithCache, with the extra false argument between the Type
	// and the callback.
	RequestSender.getInstance().postWithCache(context, 1L, tag, ApiUrls.setAndCancelReceiveUrl,
		params, mToken, false, callback);
    }

    /**
     * 关注按钮发起请求
     * @param context
     * @param callback
     */
    public void requestProductUpdate(Context context, Object tag, RequestParams params, ApiCallback<ABaseModel> callback) {
	Type mToken = new ABaseModelTokenE(this).getType();
	// A post to tjSetAttentionUrl, with ABaseModelTokenE supplying the ABaseModel reply Type.
	RequestSender.getInstance().post(context,1L,tag,ApiUrls.tjSetAttentionUrl,params,mToken,callback);
    }
}
