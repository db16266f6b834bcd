/*
 * Declares the home-page HTTP endpoints as a Retrofit interface, covering tabs, news feeds,
 * sign-in and red-pack activities, filters, recommendation lists, the VIP world pages and expert
 * follow. Each method returns an RxJava Observable of a parsed model. Retrofit builds the
 * implementation and resolves each path against the base URL it was created with. It sends a
 * request only when the returned Observable is subscribed. GET methods carry their arguments as
 * query parameters, while the POST methods are form-encoded and put theirs in the request body.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.bst.api.ErrMsgDefaultParser.DefaultData;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.bst.model.home.activity.NewYearActInfo;
import com.lansator.bst.model.home.composite.HomeCompositeIndexInfo;
import com.lansator.bst.model.home.homepage.HomeAllTabInfo;
import com.lansator.bst.model.home.homepage.HomeFilterType;
import com.lansator.bst.model.home.homepage.HomeHotMatchList;
import com.lansator.bst.model.home.homepage.HomeNewProduct;
import com.lansator.bst.model.home.homepage.HomeTabList;
import com.lansator.bst.model.home.homepage.HomeTopTab;
import com.lansator.bst.model.home.homepage.NewSevenTaskTips;
import com.lansator.course.model.home.newbie.MeetingExpertListInfo;
import com.lansator.bst.model.home.newbie.NewbieParkHeader;
import com.lansator.bst.model.home.newbie.NewbieParkListData;
import com.lansator.bst.model.home.newbie.NewbieParkListInfo;
import com.lansator.bst.model.home.user.welfare.HomeActivityPopInfo;
import com.lansator.bst.model.home.user.welfare.UserWelfareItemList;
import com.lansator.bst.model.redPack.ReceiveRedPackInfo;
import com.lansator.bst.model.vipWorld.VipWorldChoiceTjs;
import com.lansator.bst.model.vipWorld.VipWorldIndexInfo;
import com.lansator.bst.model.vipWorld.VipWorldLimitTjList;
import com.lansator.bst.model.vipWorld.VipWorldMediaChoice;
import com.lansator.bst.model.vipWorld.VipWorldTjTaste;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.home.CheckTodaySignInfo;
import com.lansator.sportsapp.model.home.HomeAnalysisFilterInfo;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.HomeTjFilterData;
import com.lansator.sportsapp.model.home.ReturnRewardInfo;
import com.lansator.sportsapp.model.home.SignTaskResultInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HomeApi2 {
    /**
     * getIndexTabC3, getExpertTabIndex and getIndexTabV631 return the same HomeTopTab list model
     * from other paths, so one model type serves each of these tab sources.
     */
    @GET("api/index/getIndexTab")
    Observable<List<HomeTopTab>> getIndexTab();

    @GET("api/index/getTabs")
    Observable<HomeTabList> getTabs();

    @GET("api/index/getAllTabs")
    Observable<HomeAllTabInfo> getAllTabs();

    @GET("api/index/getIndexTabC3V2000")
    Observable<List<HomeTopTab>> getIndexTabC3();

    /**
     * Every map entry becomes a query parameter, with values turned into strings by Retrofit; a
     * null key or value makes Retrofit throw when the request is built.
     */
    @GET("api/course/getIndexV2")
    Observable<HomeCompositeIndexInfo> getCompositeIndex(@QueryMap Map<String, Object> params);

    /**
     * Takes a HashMap rather than a Map, so callers must pass that concrete type; the result is a
     * list of DataBean wrappers around NewsBean items.
     */
    @GET("Index/GetIndexV631MoreNews")
    Observable<List<HomePageBean.DataBean<HomePageBean.NewsBean>>> getIndexMoreNews(@QueryMap HashMap<String, Object> params);

    @GET("api/activity/getSevenTaskTips")
    Observable<NewSevenTaskTips> getSevenTaskTips();

    @GET("api/user/checkTodaySign")
    Observable<CheckTodaySignInfo> checkTodaySign();

    @GET("api/tiro/getIndex")
    Observable<NewbieParkListData> getTiroIndex();

    @GET("api/activity/getPops")
    Observable<List<HomeActivityPopInfo>> getPops();

    @GET("api/group/getNewAreaHead")
    Observable<NewbieParkHeader> getNewAreaHead();

    /**
     * The map is String-valued, unlike the Object maps of getCompositeIndex and getTjList, so
     * callers turn numbers into strings before adding them.
     */
    @GET("api/match/getHotMatch")
    Observable<HomeHotMatchList> getHotMatch(@QueryMap Map<String, String> params);

    /**
     * 设置新内容标签
     */
    @FormUrlEncoded
    @POST("api/webservice/setNewRemind")
    Observable<DefaultData> setNewRemind(@Field("kind") String type, @Field("type") String kind);

    /**
     * The relative URL already carries the c and a query parameters, and Retrofit appends the map
     * entries after them.
     */
    @GET("news.php?c=news&a=getIndexNewsMore")
    Observable<List<HomePageBean.DataBean<HomePageBean.NewsBean>>> getIndexNewsMore(@QueryMap HashMap<String, Object> params);

    /**
     * 获取红包奖励
     */
    @GET("api/activity/receiveRedpack2019")
    Observable<ReceiveRedPackInfo> receiveRedPack();

    /**
     * Takes no arguments, so any user identity has to travel with the client's shared request
     * setup rather than in this call.
     */
    @GET("api/user/signTaskV85")
    Observable<SignTaskResultInfo> signTask();

    /**
     * FieldMap is only allowed on a FormUrlEncoded method; each map entry becomes a body field
     * instead of a URL parameter.
     */
    @FormUrlEncoded
    @POST("api/activity/getTicket")
    Observable<DefaultData> getTicket(@FieldMap Map<String, String> params);

    /**
     * Returns the same ReceiveRedPackInfo model as receiveRedPack, but this variant forwards
     * caller parameters in the query.
     */
    @GET("api/activity/receiveRedpackInGroup2019")
    Observable<ReceiveRedPackInfo> receiveRedPackInGroup(@QueryMap Map<String, String> params);

    @GET("api/webservice/getFiltersV2")
    Observable<List<HomeAnalysisFilterInfo>> getFiltersV2(@QueryMap Map<String, String> params);

    /**
     * Retrofit leaves a null Query value out of the URL, so a null type sends the request with no
     * type parameter.
     */
    @GET("api/webservice/getFilterTypes")
    Observable<List<HomeFilterType>> getFilterTypes(@Query("type") String type);

    @GET("api/Product/getExpertTabIndex")
    Observable<List<HomeTopTab>> getExpertTabIndex();

    @GET("api/recommend/getExperts")
    Observable<MeetingExpertListInfo> getRecommendExperts();

    @GET("api/webservice/getTjList")
    Observable<NewbieParkListInfo> getTjList(@QueryMap Map<String, Object> params);

    /**
     * Either argument may be null, and that parameter is then omitted from the URL.
     */
    @GET("api/webservice/getFilters")
    Observable<HomeTjFilterData> getFilters(@Query("type") String type, @Query("sport") String sport);

    @GET("Index/GetIndexV631NewTj")
    Observable<HomeNewProduct> getNewProduct();

    @GET("Product/GetIndexTabV631")
    Observable<List<HomeTopTab>> getIndexTabV631();

    //有礼活动  活动详情
    @GET("api/activity/getUserWelfare")
    Observable<UserWelfareItemList> getUserWelfare();

    /**
     * Sends the welfare item id as the wid form field and parses the reply only as the generic
     * BaseModel.
     */
    @FormUrlEncoded
    @POST("api/activity/drawWelfare")
    Observable<BaseModel> drawWelfare(@Field("wid") String id);

    @GET("api/user/getReturnReward")
    Observable<ReturnRewardInfo> getReturnReward();

    @GET("api/promotion/getGuideWindow")
    Observable<GuideWindowInfo> getGuideWindow(@QueryMap Map<String, String> params);

    //VIP世界
    @GET("api/vip/getVipWorld")
    Observable<VipWorldIndexInfo> getVipWorld(@Query("type") int type);

    /**
     * Uses the same type parameter and VipWorldIndexInfo model as getVipWorld; only the path
     * differs. Elsewhere in this interface, getMediaChoice and getLimits start their paths with a
     * slash, so Retrofit resolves them from the host root and drops any path part of the base URL.
     */
    @GET("api/vip/getVipWorldV2")
    Observable<VipWorldIndexInfo> getVipWorldV2(@Query("type") int type);

    //媒体精选
    @GET("/news.php?c=news&a=getMediaChoice")
    Observable<VipWorldMediaChoice> getMediaChoice(@Query("lastId") String lastId, @Query("num") int num);

    //精选推介
    @GET("api/vip/getChoiceTjs")
    Observable<VipWorldChoiceTjs> getChoiceTjs(@Query("pageIndex") int num, @Query("pageSize") int lastId, @Query("type") int type);

    /**
     * An int Query value can never be null, so type is sent on every call.
     */
    @GET("api/vip/getTjTaste")
    Observable<VipWorldTjTaste> getTjTaste(@Query("type") int type);

    //limit推荐
    @GET("/api/vip/getLimits")
    Observable<VipWorldLimitTjList> getLimits(@Query("type") int type);

    /**
     * Form-encoded POST with both values as fields; unlike drawWelfare it parses the reply as
     * ABaseModel.
     */
    @FormUrlEncoded
    @POST("Expert/SetAttention")
    Observable<ABaseModel> setAttention(@Field("type") String type, @Field("expertId") String expertId);

    /**
     * Both paging values are ints and are therefore always present in the query.
     */
    @GET("api/expert/getList")
    Observable<MeetingExpertListInfo> getExpertList(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Takes no parameters, so any user context has to come from the client's shared request setup.
     */
    @GET("api/activity/getNewYear2019")
    Observable<NewYearActInfo> getNewYearAct();
}
