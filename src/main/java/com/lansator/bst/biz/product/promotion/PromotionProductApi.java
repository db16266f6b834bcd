/*
 * Starts promotion-related network requests and routes each response to the caller's listener.
 * Every public method forwards its arguments to one static ProductRequests call, or for scheme
 * lists to a new SchemeServerApi, together with a callback that wraps the listener and this
 * instance. That callback, not this class, decides the success flag. The class keeps no fields, so
 * one instance can issue any number of requests, with the results arriving through the listeners.
 */
package com.lansator.bst.biz.product.promotion;

import android.content.Context;

import com.lansator.bst.api.product.request.ProductRequests;
import com.lansator.bst.api.scheme.SchemeServerApi;

/**
 * 产品推介Api
 */
public class PromotionProductApi {

    //产品预览详情
    public void loadProductDetail(Context context, String dwCode,
                                  PromotionCallbacks.ProductDetailListener listener) {
        // The result reaches the listener through ProductDetailCallback, which reports true only
        // for an error-free response with non-null data.
        ProductRequests.getProductDetailByCode(context, dwCode,
                new ProductDetailCallback(this, listener));

    }

    /**
     * Uses the same getProductDetailByCode request as loadProductDetail, passing productId as the
     * code argument; only the callback differs.
     */
    public void loadProductDetailFallback(Context context, String productId,
                                          PromotionCallbacks.ProductDetailListener listener) {
        ProductRequests.getProductDetailByCode(context, productId,
                new ProductDetailCallback2(this, listener));
    }

    /**
     * Requests the info items for productId and delivers them as a List through
     * BstProductInfoListener.
     */
    public void loadBstProductInfos(Context context, String productId,
                                    PromotionCallbacks.BstProductInfoListener listener) {
        ProductRequests.getProductInfoItems(context, productId,
                new ProductInfoListCallback(this, listener));
    }

    /**
     * Calls getPromotionDetail with the token, whereas loadPromotionDetailByKey calls
     * receivePromotion; both report through the same listener type and the same success rule.
     */
    public void loadPromotionDetailWithKey(Context context, String productId, String token,
                                           PromotionCallbacks.PromotionDetailListener listener) {
        ProductRequests.getPromotionDetail(context, productId, token,
                new PromotionDetailAltCallback(this, listener));
    }

    /**
     * Fetches the ProductFourteenMode list for productId.
     */
    public void loadProductFourteen(Context context, String productId,
                                    PromotionCallbacks.ProductFourteenListener listener) {
        ProductRequests.getFourteenModes(context, productId,
                new FourteenModeListCallback(this, listener));
    }

    /**
     * Despite the method name, this issues a bindGuess request with status, and the listener's
     * second argument is named action.
     */
    public void loadBaseModelWithCode(Context context, String productId, String status,
                                      PromotionCallbacks.BaseModelAltListener listener) {
        ProductRequests.bindGuess(context, productId, status,
                new ActionModelCallback(this, listener));
    }

    /**
     * Issues setProductStatus with the given status; the result arrives through onResult2.
     */
    public void loadBaseModelWithKey(Context context, String productId, String status,
                                     PromotionCallbacks.BaseModelResultListener listener) {
        ProductRequests.setProductStatus(context, productId, status,
                new BaseModelCallback2(this, listener));
    }

    /**
     * Loads a ProductListModel for type, which is a different model from the one the
     * ProductListTypeModel loaders below return.
     */
    public void loadProductList(Context context, String type,
                                PromotionCallbacks.ProductListListener listener) {
        ProductRequests.getProductList(context, type, new ProductListCallback(this, listener));
    }

    /**
     * Passes the week count through to getProductTypeListWithCount; success is reported only for
     * no error and code 0.
     */
    public void loadProductListType(Context context, String productId, int week,
                                    PromotionCallbacks.ProductListTypeListener listener) {
        ProductRequests.getProductTypeListWithCount(context, productId, week,
                new ProductListTypeCallback(this, listener));
    }

    /**
     * The variant without a count calls getProductTypeList; NewPromotionProductFragment calls it
     * with type "4".
     */
    public void loadProductListTypeDefault(Context context, String type,
                                           PromotionCallbacks.ProductListTypeListener listener) {
        ProductRequests.getProductTypeList(context, type,
                new ProductListTypeBackupCallback(this, listener));
    }

    public void loadCompeteGuess(Context context, String productId,
                                 PromotionCallbacks.CompeteGuessListener listener) {
        ProductRequests.getCompeteGuess(context, productId,
                new CompeteGuessCallback(this, listener));
    }

    /**
     * gId and my are passed to addGuessAnswer unchanged.
     */
    public void loadGuessAddAnswer(Context context, String productId, String gId, String my,
                                   PromotionCallbacks.GuessAddAnswerListener listener) {
        ProductRequests.addGuessAnswer(context, productId, gId, my,
                new GuessAddAnswerCallback(this, listener));
    }

    public void loadLaunchBstList(Context context, String type,
                                  PromotionCallbacks.LaunchBstListListener listener) {
        ProductRequests.getLaunchList(context, type,
                new LaunchBstListCallback(this, listener));
    }

    /**
     * Sends signAndRequest with type and key; BaseModelCallback reports true only for no error and
     * code 0, and does so through onBaseModelResult.
     */
    public void loadBaseModelWithTwoKeys(Context context, String productId, String type, String key,
                                         PromotionCallbacks.BaseModelListener listener) {
        ProductRequests.signAndRequest(context, productId, type, key,
                new BaseModelCallback(this, listener));
    }

    /**
     * Needs no argument other than the context.
     */
    public void loadChatTaskList(Context context, PromotionCallbacks.ChatTaskListListener listener) {
        ProductRequests.getChatTaskList(context, new ChatTaskListCallback(this, listener));
    }

    public void loadGuessDetail(Context context, String type,
                                PromotionCallbacks.GuessDetailListener listener) {
        ProductRequests.getGuessDetail(context, type, new GuessDetailCallback(this, listener));
    }

    public void loadGuessingRecord(Context context, String productId,
                                   PromotionCallbacks.GuessingRecordListener listener) {
        ProductRequests.getGuessingRecord(context, productId,
                new GuessingRecordCallback(this, listener));
    }

    public void loadUserGuessLogs(Context context,
                                  PromotionCallbacks.UserGuessLogListListener listener) {
        ProductRequests.getUserGuessLog(context, new UserGuessLogListCallback(this, listener));
    }

    /**
     * Loads a GroupDetailModel; loadGroupDetail below loads a different GroupDetail type and
     * judges success by a different rule.
     */
    public void loadGroupDetailModel(Context context, String productId,
                                     PromotionCallbacks.GroupDetailModelListener listener) {
        ProductRequests.getGroupDetail(context, productId,
                new GroupDetailModelCallback(this, listener));
    }


    public void loadPromotionDetailByKey(Context context, String productId, String promotionKey,
                                         PromotionCallbacks.PromotionDetailListener listener) {
        ProductRequests.receivePromotion(context, productId, promotionKey,
                new PromotionDetailCallback(this, listener));
    }

    public void loadLogicians(Context context, PromotionCallbacks.LogiciansListener listener) {
        ProductRequests.getLogicians(context, new LogiciansCallback(this, listener));
    }

    /**
     * Sends phone and accountId to bindShop together with productId.
     */
    public void loadShopBind(Context context, String productId, String phone, String accountId,
                             PromotionCallbacks.ShopBindListener listener) {
        ProductRequests.bindShop(context, productId, phone, accountId,
                new ShopBindCallback(this, listener));
    }

    /**
     * ExpertAttentionCallback reports success from code 0 alone.
     */
    public void loadExpertAttention(Context context,
                                    PromotionCallbacks.ExpertAttentionListener listener) {
        ProductRequests.getAttentionExperts(context,
                new ExpertAttentionCallback(this, listener));
    }

    public void loadAnalysisList(Context context, int type,
                                 PromotionCallbacks.AnalysisListListener listener) {
        ProductRequests.getAnalysisList(context, type, new AnalysisListCallback(this, listener));
    }

    /**
     * A new SchemeServerApi is built from the given context on each call; this is the only loader
     * that goes around ProductRequests.
     */
    public void loadSchemeList(Context context, String productId, int status,
                               PromotionCallbacks.SchemeListListener listener) {
        new SchemeServerApi(context).getSchemeList(productId, status,
                new SchemeListCallback(this, listener));
    }


    /**
     * 我的推介
     */
    public void loadMyProducts(Context context, int type,
                               PromotionCallbacks.MyProductListener listener) {
        // MyProductCallback sets success from code 0 alone.
        ProductRequests.getMyProducts(context, type, new MyProductCallback(this, listener));
    }

    /**
     * Success comes only from the absence of an error, whatever the code.
     */
    public void loadExpertDetail(Context context, String memberId, String memberType,
                                 PromotionCallbacks.ExpertDetailListener listener) {
        ProductRequests.getExpertDetail(context, memberId, memberType,
                new ExpertDetailCallback(this, listener));
    }

    /**
     * Fetched with getGroupInfo; GroupDetailCallback likewise ignores the code.
     */
    public void loadGroupDetail(Context context, String productId,
                                PromotionCallbacks.GroupDetailListener listener) {
        ProductRequests.getGroupInfo(context, productId, new GroupDetailCallback(this, listener));
    }
}
