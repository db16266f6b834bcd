/*
 * Declares the Retrofit endpoints for free picks, expert tabs and rankings, star and gold groups,
 * bargain and group-buy pages and related product screens, each returning an RxJava Observable
 * that makes its HTTP call only when subscribed. GET methods carry their arguments as query
 * parameters, while POST methods are form-encoded and carry them as body fields. The interface
 * holds no state. Whoever builds it chooses the base URL, and the subscriber decides threading and
 * error handling.
 */
package com.lansator.bst.api.product.expert;

import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.bst.model.home.homepage.RecommendTjListInfo;
import com.lansator.bst.model.home.hot.HomeHotExpertItem;
import com.lansator.bst.model.product.CarefreePackageInfo;
import com.lansator.bst.model.product.DayActivityInfo;
import com.lansator.bst.model.product.HomeHotGroupInfo;
import com.lansator.bst.model.product.ProductCurveData;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bst.model.product.ProductListInfo;
import com.lansator.bst.model.product.ProductListTypeModel;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.bst.model.product.basket.ProductBasketRankInfo;
import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.bst.model.product.expert.SingleNewCount;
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
import com.lansator.sportsapp.model.ReferralResult;
import com.lansator.sportsapp.model.TabsModel;
import com.lansator.sportsapp.model.home.TjMergeListInfo;
import com.lansator.sportsapp.model.product.QuickWinListInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.recommend.SingleListInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Relative paths resolve against the base URL the service is built with. Paths with a leading
 * slash, such as "/api/product/getProductList", replace any path the base URL has and keep only
 * its host.
 */
public interface ProductExpertApi {

    /**
     * Takes no arguments. The same ProductFreeInfo model is also returned by getExplosive,
     * getFreeListV2 and getFreeList, so a change to that class affects all four calls.
     */
    @GET("api/webservice/getFreeTjV8")
    Observable<ProductFreeInfo> getFreeTjV8();

    /**
     * Returns the same ProductExpertModel as getExpertsAndTabs, but from a different path and
     * without the type and sports filters.
     */
    @GET("Expert/GetExpertsAndTabs")
    Observable<ProductExpertModel> getExpertTabs();

    /**
     * QuickWinListInfo is also the result of getUserGroup, which reads a different endpoint, so
     * both screens depend on that one model.
     */
    @GET("api/activity/getQuickWin")
    Observable<QuickWinListInfo> getQuickWin();

    /**
     * type is a primitive int, so it is always sent. Retrofit leaves out a query parameter whose
     * value is null, so a null sports drops the key instead of sending it empty; for example, type
     * 2 with sports null gives "?type=2".
     */
    @GET("api/product/getExpertsAndTabs")
    Observable<ProductExpertModel> getExpertsAndTabs(@Query("type") int type, @Query("sports") String sports);

    @GET("api/share/getTjShare")
    Observable<PartnerShareTjList> getTjShare();

    /**
     * The leading slash makes this path host-absolute. type is a String, so null leaves the
     * parameter out, while "" sends an empty "type=".
     */
    @GET("/api/product/getProductList")
    Observable<ProductListInfo> getProductList(@Query("type") String type);

    @GET("api/tiro/getExplosive")
    Observable<ProductFreeInfo> getExplosive();

    // 滚动推荐
    @GET("api/product/getSingleList")
    Observable<SingleListInfo.DataEntity> getSingleList(@Query("memberName") String memberName, @Query("type") String type);

    @FormUrlEncoded
    @POST("Product/SetSingleReceive")
    Observable<StatusDefaultParser.StatusResult> setSingleReceive(@Field("type") String type, @Field("num") String num, @Field("kind") String kind);

    /*
       获取星途产品信息tab列表
    */
    @GET("api/group/getStarGroupTab")
    Observable<List<ProductStarTab>> getStarGroupTab(@QueryMap Map<String, String> parameter);

    /**
     * extra_params is posted as a single form field and the body comes back as a raw String, so
     * any structure inside either string is built and read by the caller. shareBack uses the same
     * shape.
     */
    @FormUrlEncoded
    @POST("api/free/gainTicket")
    Observable<String> gainTicket(@Field("extra_params") String extra_params);

    /*
        星途新获取组接口
     */
    @GET("api/group/getInexpensiveGroupDetail")
    Observable<ProductStarInfo> getInexpensiveGroupDetail();

    /*
        获取所有专家
     */
    @GET("api/expert/getExpertRank")
    Observable<List<ExpertRankListItem>> getExpertRank(@Query("kind") String kind, @Query("type") String type);

    /*
        获取专家排期
     */
    @GET("api/expert/getExpertList")
    Observable<List<ExpertRankExpertItem>> getExpertList(@Query("kind") String kind, @Query("num") String num, @Query("isTop") String isTop);

    /**
     * Unlike most maps here, the values are Objects. Retrofit turns each value into a string (by
     * default with toString()) before adding it to the query. A null value in the map makes the
     * request fail rather than being skipped.
     */
    @GET("api/Partner/getMergeTjList")
    Observable<TjMergeListInfo> getMergeTjList(@QueryMap Map<String, Object> parameter);

    /*
       滚动编辑页面的红点
    */
    @GET("Product/GetSingleNewCount")
    Observable<SingleNewCount> getSingleNewCount();

    /**
     * Same single extra_params field and raw String result as gainTicket, posted to a different
     * path.
     */
    @FormUrlEncoded
    @POST("api/free/shareBack")
    Observable<String> shareBack(@Field("extra_params") String extra_params);

    /*
        砍价接口
     */
    @FormUrlEncoded
    @POST("api/fission/bargain")
    Observable<ProductBarginResultInfo> bargain(@Field("shareId") String shareId, @Field("webId") String webId);

    /*
        长周期接口
     */
    @GET("api/expert/getHotProducts")
    Observable<ProductListTypeModel> getHotProducts(@QueryMap Map<String, String> parameter);

    /*
        获取金牌组历史接口
     */
    @GET("api/group/getGoldGroupHisTimes")
    Observable<ProductGoldenTopHisList> getGoldGroupHisTimes();

    /*
        更新星途中奖状态
     */
    @GET("api/group/updateInexpensiveGroupSet")
    Observable<String> updateInexpensiveGroupSet(@Query("pids") String pids);

    /*
        首页-智能推荐
     */
    @GET("api/product/getTjProductField")
    Observable<TjDetailInfo> getTjProductField(@QueryMap Map<String, String> parameters);

    /*
        查询用户任务
     */
    @GET("api/group/getUserGroup")
    Observable<QuickWinListInfo> getUserGroup();

    /*
        首页 -热门推荐
     */
    @GET("api/expert/getHotExperts")
    Observable<List<HomeHotExpertItem>> getHotExperts(@Query("sports") String sports);

    /*
        点击查看认证专家信息接口
     */
    @FormUrlEncoded
    @POST("/api/user/viewConfirm")
    Observable<ReferralResult> viewConfirm(@FieldMap Map<String, Object> params);

    /*
    获取无忧关注实体
 */
    @GET("api/group/getCarefreePkg")
    Observable<CarefreePackageInfo> getCarefreePkg();

    /*
    获取我的奖励
     */
    @GET("api/group/getMyReward")
    Observable<GoldenRewardInfo> getMyReward(@Query("type") String type);

    /*
    获取产品列表
 */
    @GET("api/product/getProductListV9")
    Observable<ProductListTypeModel> getProductListV9(@QueryMap Map<String, String> parameter);

    /*
    专家分析列表tab
     */
    @GET("api/product/getTjIndexTab")
    Observable<List<TabsModel.DataEntity>> getTjIndexTab();

    /*
        热门组合推荐
     */
    @GET("api/group/getHotGroup")
    Observable<HomeHotGroupInfo> getHotGroup(@Query("sports") String sports);

    /*
        专家分析
     */
    @GET("api/recommend/getTjList")
    Observable<RecommendTjListInfo> getTjList(@QueryMap Map<String, String> parameters);

    /*
    新获取金牌组详情接口
     */
    @GET("api/group/getGoldGroupDetail")
    Observable<ProductStarInfo> getGoldGroupDetail();

    /*
        新获免单取票码接口
     */
    @GET("api/free/getListV2")
    Observable<ProductFreeInfo> getFreeListV2(@Query("type") String type);

    /*
        关注无忧产品
     */
    @FormUrlEncoded
    @POST("api/group/attention")
    Observable<PromotionDetailModel> attentionGroup(@FieldMap Map<String, String> params);

    /*
        拼团首页
     */
    @GET("api/fission/getIndex")
    Observable<ProductPinIndexInfo> getFissionIndex();

    /*
        砍价首页
     */
    @GET("api/fission/getIndex")
    Observable<ProductBargainIndexInfo> getBargainIndex(@Query("type") String type);

    /*
        拼团走势图
     */
    @GET("api/product/getCurveData")
    Observable<ProductCurveData> getCurveData(@QueryMap Map<String, String> parameters);

    /*
        签到。邀请
     */
    @GET("activity/GetDayActivity")
    Observable<DayActivityInfo> getDayActivity();

    /*
        免单单独取票码接口
     */
    @GET("api/free/getList")
    Observable<ProductFreeInfo> getFreeList(@Query("type") String type);

    /**
     * 获取星途产品信息
     */
    @GET("api/group/getStarGroupDetail")
    Observable<ProductStarInfo> getStarGroupDetail(@QueryMap Map<String, String> parameter);


    /**
     * 获取篮球中奖记录接口
     */
    @GET("api/product/getBasketBallRank")
    Observable<ProductBasketRankInfo> getBasketBallRank();


    /**
     * The leading slash makes the path host-absolute. Each map entry becomes a form field, and a
     * null key or value makes Retrofit reject the call rather than skip the entry.
     */
    @FormUrlEncoded
    @POST("/api/product/remindTjGroup")
    Observable<PromotionDetailModel> remindTjGroup(@FieldMap Map<String, String> params);

    /**
     * Returns a plain List of items with no wrapper model around them.
     */
    @GET("api/expert/getAttentionExpertAndTjList")
    Observable<List<ExpertRankAttentionItem>> getAttentionExpertAndTjList();

    /**
     * Same map-based form and PromotionDetailModel result as remindTjGroup, differing only in
     * path, so callers can share the response handling.
     */
    @FormUrlEncoded
    @POST("/api/product/receiveTjGroup")
    Observable<PromotionDetailModel> receiveTjGroup(@FieldMap Map<String, String> params);
}
