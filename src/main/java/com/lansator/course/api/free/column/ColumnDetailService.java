/*
 * Declares the column-detail endpoints as Retrofit methods. Each returns an RxJava Observable of
 * the ApiRequestResponse2 envelope, and no request is sent until that Observable is subscribed.
 * GET methods put their arguments in the query string, and the @FormUrlEncoded POST methods send
 * theirs as form fields. Every argument is a String, so callers format ids themselves, and
 * Retrofit leaves out any parameter whose value is null.
 */
package com.lansator.course.api.free.column;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.free.column.BallNewsInfo;
import com.lansator.course.model.free.column.BallNewsTabInfo;
import com.lansator.course.model.free.column.ColumnDetailInfo;
import com.lansator.course.model.free.column.ColumnDetailProductInfo;
import com.lansator.course.model.free.column.ColumnListInfo;
import com.lansator.course.model.free.column.NewsCommentList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Retrofit requests of the course server behind ColumnDetailApi.
 */
public interface ColumnDetailService {

    @GET("ColumnDetail/GetColumnDetail")
    Observable<ApiRequestResponse2<ColumnDetailInfo>> getColumnDetail(@Query("id") String id);

    /**
     * Sends topicID and type as form fields and returns only a string payload, so the caller
     * learns the outcome from the envelope rather than from a model.
     */
    @FormUrlEncoded
    @POST("ColumnDetail/SubmitColumnData")
    Observable<ApiRequestResponse2<String>> submitColumnData(@Field("topicID") String topicID, @Field("type") String type);

    /**
     * All five values go in one form body. A null argument, such as no atid, drops that field
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("ColumnDetail/PostNewsComment")
    Observable<ApiRequestResponse2<String>> postNewsComment(@Field("nickName") String nickName, @Field("newsId") String newsId, @Field("commentContent") String commentContent, @Field("clientIcon") String clientIcon, @Field("atid") String atid);

    /**
     * direction is passed through exactly as the caller gives it.
     */
    @GET("ColumnDetail/GetNewsComments")
    Observable<ApiRequestResponse2<NewsCommentList>> getNewsComments(@Query("topicID") String topicID, @Query("direction") String direction);

    @GET("ColumnDetail/GetColumnProduct")
    Observable<ApiRequestResponse2<ColumnDetailProductInfo>> getColumnProduct(@Query("uid") String uid, @Query("sctid") String sctid);

    @FormUrlEncoded
    @POST("ColumnDetail/UpdateColumnProduct")
    Observable<ApiRequestResponse2<String>> updateColumnProduct(@Field("colNo") String colNo, @Field("uid") String uid);

    /**
     * Takes the same wid and topicID pair as getColumnList but is read into a BallNewsInfo model.
     */
    @GET("ColumnDetail/GetBallNews")
    Observable<ApiRequestResponse2<BallNewsInfo>> getBallNews(@Query("wid") String wid, @Query("topicID") String topicID);

    @GET("ColumnDetail/GetColumnList")
    Observable<ApiRequestResponse2<ColumnListInfo>> getColumnList(@Query("wid") String wid, @Query("topicID") String topicID);

    /**
     * Takes no parameters, and the payload is a list of tabs rather than a single model.
     */
    @GET("ColumnDetail/GetBallNewsTabs")
    Observable<ApiRequestResponse2<List<BallNewsTabInfo>>> getBallNewsTabs();
}
