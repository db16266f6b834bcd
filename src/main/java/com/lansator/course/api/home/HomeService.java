/*
 * Declares the home-page endpoints as Retrofit methods, each returning an Observable of the
 * ApiRequestResponse2 envelope that fires its request on subscription. Several listings take a
 * @QueryMap, so the caller's map decides which query parameters are sent. HomeApi builds this
 * interface against ApiUrls.MAIN_URL with a MapRequestFactory to call getHotMatchList.
 */
package com.lansator.course.api.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.bindstore.ShopBindModel;
import com.lansator.course.model.coach.HomeCoachListInfo;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.home.HomeSportTabItem;
import com.lansator.course.model.home.HomeTabItem;
import com.lansator.course.model.home.analysis.HomeAnalysisIndexInfo;
import com.lansator.course.model.home.free.TjListInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * Retrofit requests of the course server behind HomeServerApi.
 */
public interface HomeService {

    /**
     * Binds a shop by posting memberID, userName and phoneNum as form fields. A null value leaves
     * its field out.
     */
    @FormUrlEncoded
    @POST("Home/BindShop")
    Observable<ApiRequestResponse2<ShopBindModel>> bindShop(@Field("memberID") String memberID, @Field("userName") String userName, @Field("phoneNum") String phoneNum);

    /**
     * The map's values are Objects, so Retrofit turns each one into its string form before putting
     * it in the query.
     */
    @GET("Home/GetHomeAnalysis")
    Observable<ApiRequestResponse2<HomeAnalysisIndexInfo>> getHomeAnalysis(@QueryMap Map<String, Object> pramas);

    @GET("Home/GetHomeCoachList")
    Observable<ApiRequestResponse2<HomeCoachListInfo>> getHomeCoachList(@QueryMap Map<String, Object> pramas);

    @GET("Home/GetHomeTabs")
    Observable<ApiRequestResponse2<List<HomeTabItem>>> getHomeTabs();

    /**
     * Unlike the analysis and coach lists, this map holds String values. It shares the TjListInfo
     * result with getHomeFreeList.
     */
    @GET("Home/GetHomeTjList")
    Observable<ApiRequestResponse2<TjListInfo>> getHomeTjList(@QueryMap Map<String, String> pramas);

    @GET("Home/GetHomeFreeList")
    Observable<ApiRequestResponse2<TjListInfo>> getHomeFreeList(@QueryMap Map<String, String> param);

    /**
     * The single type parameter selects which ads come back, as a list.
     */
    @GET("Home/GetHomeAds")
    Observable<ApiRequestResponse2<List<AdvertiseItem>>> getHomeAds(@Query("type") String adType);

    @GET("Home/GetHomeSportTabs")
    Observable<ApiRequestResponse2<List<HomeSportTabItem>>> getHomeSportTabs(@QueryMap Map<String, String> param);

    /**
     * Takes no parameters. HomeApi.fetchHotMatchList subscribes to this through
     * BaseServerApi.request, after tying the request to the caller's lifecycle.
     */
    @GET("Home/GetHotMatchList")
    Observable<ApiRequestResponse2<com.lansator.course.model.home.index.HomeHotMatchList>> getHotMatchList();
}
