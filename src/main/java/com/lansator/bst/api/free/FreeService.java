/*
 * Declares the free-area HTTP endpoints as Retrofit methods that return RxJava Observables.
 * FreeApi gets an implementation on each call and chooses the host, so one interface serves
 * vipHost, boleHost and apiHost paths. Paths that start with a slash resolve from the host root,
 * while paths without one are appended to the base URL's own path.
 */
package com.lansator.bst.api.free;

import com.lansator.bst.model.freeArea.FindFreeAnalysisMatchListModel;
import com.lansator.bst.model.freeArea.FreeAreaNewsModel;
import com.lansator.bst.model.freeArea.FreeBallUserHomeModel;
import com.lansator.bst.model.freeArea.FreeListModel;
import com.lansator.bst.model.freeArea.FreeProductListModel;
import com.lansator.bst.model.freeArea.FreeTjListModel;
import com.lansator.bst.model.freeArea.NewFreeModel;
import com.lansator.course.model.freeArea.RdqjlistModel;
import com.lansator.bst.model.share.FreeInfoModel;
import com.lansator.bst.model.share.ShareBackModel;
import com.lansator.sportsapp.model.ABaseModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FreeService {


    /**
     * This is a form-encoded POST: type, timestamp and sign are sent as body fields.
     * FreeApi.shareBack computes sign from the other two plus the user id.
     */
    @FormUrlEncoded
    @POST("/api/invite/shareBack")
    Observable<ShareBackModel> shareBack(@Field("type") int type, @Field("timestamp")String timestamp, @Field("sign") String sign);
    /**
     * 免费资讯
     */
    @GET("news.php/news/getFreeNews")
    Observable<NewFreeModel> getFreeNews(@Query("pageIndex")int pageIndex,
                                @Query("pageSize")String pageSize);

    @GET("/api/product/getFrees")
    Observable<FreeListModel> getFrees();

    /**
     * 获取免费详情
     * @param matchId 赛事Id
     */
    @GET("/match/GetFreeTj")
    Observable<ABaseModel> getMatchFreeTj(@Query("matchId") String matchId);

    @GET("/news.php")
    Observable<RdqjlistModel> getRdqjList(@Query("c") String controller, @Query("a") String action);

    /**
     * num carries the page size, and get_more is forwarded as a string; all six values are query
     * parameters on news.php.
     */
    @GET("/news.php")
    Observable<FreeBallUserHomeModel> getFreeBallUserHome(@Query("c") String controller, @Query("a") String action, @Query("id") String id,
                                                 @Query("lastId") String lastId, @Query("num") String num,@Query("get_more") String getMore);

    @GET("api/Webservice/getFreeTjListV8")
    Observable<FreeTjListModel> getFreeTjListV8();

    /**
     * 查找分析师免费推荐赛事
     */
    @GET("/match/FindFreeAnalysisMatchList")
    Observable<FindFreeAnalysisMatchListModel> findFreeAnalysisMatchList(@Query("type") int main_bid);

    @GET("/news.php")
    Observable<FreeAreaNewsModel> getFreeAreaNews(@Query("c") String controller, @Query("a") String action);

    @GET("api/Webservice/getFreeTjProductListV8")
    Observable<FreeProductListModel> getFreeTjProductList();

    @GET("/api/product/getFreeInfo")
    Observable<FreeInfoModel> getFreeInfo();

    /**
     * type is posted as a form field, unlike getFreeTjListV8, which is a plain GET with no
     * parameters.
     */
    @FormUrlEncoded
    @POST("api/webservice/getFreeTj")
    Observable<ABaseModel> getFreeTjByType(@Field("type")int type);
}
