/*
 * Client for the expert product endpoints of ProductExpertApi. Nearly every method follows one
 * pattern: requestWithParser from BaseServerApi builds the API against vipHost with a parser, one
 * endpoint is called with the arguments unchanged, and the inherited subscribe hands the parsed
 * result to the callback. ErrMsgParser is the usual parser; the three promotion-detail calls and
 * loadRecommendTjList use ErrMsgDefaultParser instead. loadSingleList alone builds the API through
 * ApiUtils.request and reads the member name from UserService. The methods keep no state of their
 * own, so they can be called in any order.
 */
package com.lansator.bst.api.product.expert;

import android.content.Context;

import com.lansator.api.ApiUtils;
import com.lansator.api.BaseServerApi;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgDefaultParser;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.model.home.homepage.RecommendTjListInfo;
import com.lansator.bst.model.home.hot.HomeHotExpertItem;
import com.lansator.bst.model.product.CarefreePackageInfo;
import com.lansator.bst.model.product.HomeHotGroupInfo;
import com.lansator.bst.model.product.ProductCurveData;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bst.model.product.ProductListInfo;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.bst.model.product.basket.ProductBasketRankInfo;
import com.lansator.course.model.product.expert.rank.ExpertRankAttentionItem;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.bst.model.product.expert.rank.ExpertRankListItem;
import com.lansator.bst.model.product.golden.GoldenRewardInfo;
import com.lansator.bst.model.product.pin.ProductBargainIndexInfo;
import com.lansator.bst.model.product.pin.ProductBarginResultInfo;
import com.lansator.bst.model.product.pin.ProductPinIndexInfo;
import com.lansator.bst.model.product.star.ProductGoldenTopHisList;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.bst.model.product.star.ProductStarTab;
import com.lansator.bst.model.user.partner.PartnerShareTjList;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ReferralResult;
import com.lansator.sportsapp.model.home.TjMergeListInfo;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.recommend.SingleListInfo;
import com.lansator.sportsapp.service.UserService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 精选专家接口
 */

public class ProductServerApi extends BaseServerApi {

    /**
     * The context goes to BaseServerApi; loadSingleList later reads it back through getContext()
     * for both the user lookup and the API build.
     */
    public ProductServerApi(Context context) {
        super(context);
    }

    /**
     * matchId, productCode and type go to getExpertList in that order, and the callback receives
     * the parsed list of ExpertRankExpertItem.
     */
    public void loadExpertRankExperts(String matchId, String productCode, String type, ResultCallback<List<ExpertRankExpertItem>> callback) {
        Observable<List<ExpertRankExpertItem>> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getExpertList(matchId, productCode, type);

        subscribe(observable, callback);

    }

    /**
     * Forwards productCode and typeName to the bargain endpoint and reports a
     * ProductBarginResultInfo.
     */
    public void loadBargainResult(String productCode, String typeName,
                                  ResultCallback<ProductBarginResultInfo> callback) {
        Observable<ProductBarginResultInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class)
                .bargain(productCode, typeName);
        subscribe(observable, callback);
    }

    /**
     * Takes no arguments and returns the result of getAttentionExpertAndTjList as a list of
     * ExpertRankAttentionItem.
     */
    public void loadExpertRankAttention(ResultCallback<List<ExpertRankAttentionItem>> callback) {
        Observable<List<ExpertRankAttentionItem>> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getAttentionExpertAndTjList();
        subscribe(observable, callback);
    }

    /**
     * Calls getBasketBallRank with no arguments.
     */
    public void loadBasketRank(ResultCallback<ProductBasketRankInfo> callback) {
        Observable<ProductBasketRankInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getBasketBallRank();
        subscribe(observable, callback);
    }

    /**
     * Calls getCarefreePkg with no arguments.
     */
    public void loadCarefreePackage(ResultCallback<CarefreePackageInfo> callback) {
        Observable<CarefreePackageInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getCarefreePkg();
        subscribe(observable, callback);
    }

    /**
     * Calls getFreeTjV8. loadProductFreeById, loadProductFreeAltById and loadProductFreeAll fill
     * the same ProductFreeInfo type from other endpoints.
     */
    public void loadProductFree(ResultCallback<ProductFreeInfo> callback) {
        Observable<ProductFreeInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getFreeTjV8();
        subscribe(observable, callback);
    }

    /**
     * matchId is the only argument passed to getProductList.
     */
    public void loadProductList(String matchId, ResultCallback<ProductListInfo> callback) {
        Observable<ProductListInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getProductList(matchId);
        subscribe(observable, callback);
    }

    /**
     * The member name, not the id, is sent with matchId to getSingleList; getUser must return a
     * user here or the dereference throws.
     */
    public void loadSingleList(String matchId, ResultCallback<SingleListInfo.DataEntity> callback) {

        UserService userService = UserService.getInstance();
        String name = userService.getUser(getContext()).getMemberName();

        // Same host and parser as the other methods, but built with ApiUtils.request from
        // getContext() instead of requestWithParser.
        ProductExpertApi api = ApiUtils.request(getContext(), ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class);

        Observable<SingleListInfo.DataEntity> observable = api.getSingleList(name,matchId);

        subscribe(observable, callback);
    }

    /**
     * The map is forwarded unchanged to viewConfirm, so the caller chooses its keys and value
     * types.
     */
    public void submitReferral(Map<String, Object> map,
                               ResultCallback<ReferralResult> callback) {
        Observable<ReferralResult> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).viewConfirm(map);
        subscribe(observable, callback);
    }

    /**
     * Calls getFissionIndex with no arguments.
     */
    public void loadPinIndex( ResultCallback<ProductPinIndexInfo> callback) {
        Observable<ProductPinIndexInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getFissionIndex();
        subscribe(observable, callback);
    }

    /**
     * Sends the map to receiveTjGroup. loadPromotionDetailByCode and loadPromotionDetailByMap
     * share the PromotionDetailModel result and ErrMsgDefaultParser but call remindTjGroup and
     * attentionGroup.
     */
    public void loadPromotionDetail( Map<String, String> map,ResultCallback<PromotionDetailModel> callback) {
        Observable<PromotionDetailModel> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgDefaultParser(), ProductExpertApi.class).receiveTjGroup(map);
        subscribe(observable, callback);
    }

    /**
     * The map is sent unchanged to remindTjGroup.
     */
    public void loadPromotionDetailByCode( Map<String, String> map,ResultCallback<PromotionDetailModel> callback) {
        Observable<PromotionDetailModel> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgDefaultParser(), ProductExpertApi.class).remindTjGroup(map);
        subscribe(observable, callback);
    }

    /**
     * loadQuickWinList calls getQuickWin, while loadQuickWinListAlt below calls getUserGroup; both
     * produce QuickWinListInfo.
     */
    public void loadQuickWinList( ResultCallback<QuickWinListInfo> callback) {
        Observable<QuickWinListInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getQuickWin();
        subscribe(observable, callback);
    }

    public void loadQuickWinListAlt(ResultCallback<QuickWinListInfo> callback) {
        Observable<QuickWinListInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getUserGroup();
        subscribe(observable, callback);
    }

    /**
     * productId and matchId are passed to getExpertRank in that order.
     */
    public void loadExpertRankList(String productId, String matchId, ResultCallback<List<ExpertRankListItem>> callback) {

        Observable<List<ExpertRankListItem>> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getExpertRank(productId, matchId);
        subscribe(observable, callback);
    }

    /**
     * The endpoint is gainTicket, called with the fixed argument "1"; the callback gets the parsed
     * String.
     */
    public void loadDefaultString( ResultCallback<String> callback) {
        Observable<String> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).gainTicket("1");
        subscribe(observable, callback);
    }

    /**
     * productCode is the only argument passed to getHotExperts.
     */
    public void loadHotExperts(String productCode,ResultCallback<List<HomeHotExpertItem>> callback ) {
        Observable<List<HomeHotExpertItem>> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getHotExperts(productCode);
        subscribe(observable, callback);
    }

    /**
     * Sends the map to getProductListV9; loadProductListTypesByMap fills the same
     * ProductListTypeModel from getHotProducts.
     */
    public void loadProductListTypes( Map<String,String> map,ResultCallback<ProductListTypeModel> callback) {
        Observable<ProductListTypeModel> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getProductListV9(map);
        subscribe(observable, callback);
    }

    /**
     * Calls getFreeList with productCode. The next method calls getFreeListV2 with the same single
     * argument, and both produce ProductFreeInfo.
     */
    public void loadProductFreeById( String productCode,ResultCallback<ProductFreeInfo> callback) {
        Observable<ProductFreeInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getFreeList(productCode);
        subscribe(observable, callback);
    }

    public void loadProductFreeAltById( String productCode,ResultCallback<ProductFreeInfo> callback) {
        Observable<ProductFreeInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getFreeListV2(productCode);
        subscribe(observable, callback);
    }

    /**
     * Sends the map to getStarGroupDetail. loadStarInfo and loadStarBoard fill ProductStarInfo
     * from getGoldGroupDetail and getInexpensiveGroupDetail with no arguments.
     */
    public void loadProductStars( Map<String,String> map,ResultCallback<ProductStarInfo> callback) {
        Observable<ProductStarInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getStarGroupDetail(map);
        subscribe(observable, callback);
    }

    /**
     * key is the only argument to updateInexpensiveGroupSet, and the reply is parsed into a
     * String.
     */
    public void loadStringByKey( String key,ResultCallback<String> callback) {
        Observable<String> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).updateInexpensiveGroupSet(key);
        subscribe(observable, callback);
    }

    /**
     * Sends the map to attentionGroup and parses the reply with ErrMsgDefaultParser.
     */
    public void loadPromotionDetailByMap( Map<String,String> map,ResultCallback<PromotionDetailModel> callback) {
        Observable<PromotionDetailModel> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgDefaultParser(), ProductExpertApi.class).attentionGroup(map);
        subscribe(observable, callback);
    }

    public void loadStarInfo(ResultCallback<ProductStarInfo> callback) {
        Observable<ProductStarInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getGoldGroupDetail();
        subscribe(observable, callback);
    }

    /**
     * Calls getGoldGroupHisTimes with no arguments.
     */
    public void loadGoldenTopHistory( ResultCallback<ProductGoldenTopHisList> callback) {
        Observable<ProductGoldenTopHisList> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getGoldGroupHisTimes();
        subscribe(observable, callback);
    }

    /**
     * Shares its name and TjDetailInfo result with AnalysisServerApi.loadTjDetail, but calls
     * getTjProductField on ProductExpertApi instead of getTjDetail.
     */
    public void loadTjDetail(Map<String, String> map, ResultCallback<TjDetailInfo> callback) {
        Observable<TjDetailInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class)
                .getTjProductField(map);
        subscribe(observable, callback);
    }

    /**
     * productCode is forwarded to getBargainIndex.
     */
    public void loadBargainIndex(String productCode, ResultCallback<ProductBargainIndexInfo> callback) {

        Observable<ProductBargainIndexInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class)
                .getBargainIndex(productCode);

        subscribe(observable, callback);
    }

    /**
     * type is forwarded to getMyReward.
     */
    public void loadGoldenReward(String type, ResultCallback<GoldenRewardInfo> callback) {
        Observable<GoldenRewardInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getMyReward(type);

        subscribe(observable, callback);
    }

    /**
     * Sends the map unchanged to getCurveData.
     */
    public void loadCurveData(Map<String, String> map, ResultCallback<ProductCurveData> callback) {
        Observable<ProductCurveData> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getCurveData(map);

        subscribe(observable, callback);
    }

    /**
     * type is forwarded to getHotGroup.
     */
    public void loadHotGroup(String type, ResultCallback<HomeHotGroupInfo> callback) {
        Observable<HomeHotGroupInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getHotGroup(type);
        subscribe(observable, callback);
    }

    /**
     * Sends the map to getStarGroupTab; the reply is a list of ProductStarTab.
     */
    public void loadStarTabs(Map<String, String> map, ResultCallback<List<ProductStarTab>> callback) {
        Observable<List<ProductStarTab>> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getStarGroupTab(map);
        subscribe(observable,callback);
    }

    /**
     * One of the few methods parsed with ErrMsgDefaultParser; the map goes to getTjList.
     */
    public void loadRecommendTjList(Map<String, String> map, ResultCallback<RecommendTjListInfo> callback) {
        Observable<RecommendTjListInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgDefaultParser(),
                ProductExpertApi.class).getTjList(map);

        subscribe(observable, callback);
    }

    public void loadStarBoard(ResultCallback<ProductStarInfo> callback) {
        Observable<ProductStarInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getInexpensiveGroupDetail();
        subscribe(observable, callback);
    }

    /**
     * Calls getTjShare with no arguments.
     */
    public void loadPartnerShareList(ResultCallback<PartnerShareTjList> callback) {
        Observable<PartnerShareTjList> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getTjShare();

        subscribe(observable, callback);
    }

    /**
     * Calls getExplosive, another source of ProductFreeInfo.
     */
    public void loadProductFreeAll(ResultCallback<ProductFreeInfo> callback) {
        Observable<ProductFreeInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getExplosive();
        subscribe(observable,callback);
    }

    /**
     * shareBack is called with the fixed argument "1", and its String result is passed to the
     * callback.
     */
    public void loadTypeCode(ResultCallback<String> callback) {
        Observable<String> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).shareBack("1");
        subscribe(observable,callback);
    }

    /**
     * The Object-valued map is forwarded to getMergeTjList, so callers may mix numbers and
     * strings.
     */
    public void loadTjMergeList(Map<String, Object> map, ResultCallback<TjMergeListInfo> callback) {
        Observable<TjMergeListInfo> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(),
                ProductExpertApi.class).getMergeTjList(map);

        subscribe(observable, callback);
    }

    /**
     * Sends the map unchanged to getHotProducts.
     */
    public void loadProductListTypesByMap( Map<String,String> map,ResultCallback<ProductListTypeModel> callback) {
        Observable<ProductListTypeModel> observable = requestWithParser(ApiUrls.vipHost,
                new ErrMsgParser(), ProductExpertApi.class).getHotProducts(map);
        subscribe(observable, callback);
    }
}
