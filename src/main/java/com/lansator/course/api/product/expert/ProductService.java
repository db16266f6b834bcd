/*
 * Declares the product, coach and course endpoints as Retrofit methods returning Observables of
 * the ApiRequestResponse2 envelope. Rank and list reads use named query parameters, and the course
 * detail reads take a caller-built @QueryMap. Course actions post form fields and answer with an
 * ABaseModel. submitReferral posts a whole @FieldMap. No request is sent until its Observable is
 * subscribed.
 */
package com.lansator.course.api.product.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.coach.CoachDetailTab;
import com.lansator.course.model.coach.CourseDetailInfo;
import com.lansator.course.model.pay.ReferralResult;
import com.lansator.course.model.product.ProductListInfo;
import com.lansator.course.model.product.expert.rank.ExpertRankAttentionItem;
import com.lansator.course.model.product.expert.rank.ExpertRankExpertItem;
import com.lansator.course.model.product.expert.rank.ExpertRankListItem;
import com.lansator.course.model.product.group.QuickWinListInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * Retrofit requests of the course server behind ProductServerApi.
 */
public interface ProductService {

    /**
     * expertId picks whose product list is returned.
     */
    @GET("Product/GetProductList")
    Observable<ApiRequestResponse2<ProductListInfo>> getProductList(@Query("expertId") String expertId);

    @GET("Product/GetQuickWinList")
    Observable<ApiRequestResponse2<QuickWinListInfo>> getQuickWinList();

    @GET("Product/GetExpertRankAttention")
    Observable<ApiRequestResponse2<List<ExpertRankAttentionItem>>> getExpertRankAttention();

    /**
     * Sends type, rankingId and rankingType. getExpertRankList below takes the same parameters
     * without rankingId.
     */
    @GET("Product/GetExpertRankExperts")
    Observable<ApiRequestResponse2<List<ExpertRankExpertItem>>> getExpertRankExperts(@Query("type") String type, @Query("rankingId") String rankingId, @Query("rankingType") String rankingType);

    @GET("Product/GetExpertRankList")
    Observable<ApiRequestResponse2<List<ExpertRankListItem>>> getExpertRankList(@Query("type") String type, @Query("rankingType") String rankingType);

    /**
     * The caller's map supplies all query parameters, so the same map shape can serve the tabs,
     * the course detail and the course info requests.
     */
    @GET("Product/GetCoachDetailTabs")
    Observable<ApiRequestResponse2<List<CoachDetailTab>>> getCoachDetailTabs(@QueryMap Map<String, String> params);

    /**
     * Reads into the same CourseDetailInfo model as getCourseInfo but uses a different path.
     */
    @GET("Product/GetCourseDetail")
    Observable<ApiRequestResponse2<CourseDetailInfo>> getCourseDetail(@QueryMap Map<String, String> params);

    @GET("Product/GetCourseInfo")
    Observable<ApiRequestResponse2<CourseDetailInfo>> getCourseInfo(@QueryMap Map<String, String> params);

    /**
     * oprType is passed through unchanged, and the ABaseModel answer carries the server's code and
     * message.
     */
    @FormUrlEncoded
    @POST("Product/CourseAction")
    Observable<ApiRequestResponse2<ABaseModel>> courseAction(@Field("courseId") String courseId, @Field("oprType") String oprType);

    /**
     * Sends courseId with memberName as form fields.
     */
    @FormUrlEncoded
    @POST("Product/CourseStatus")
    Observable<ApiRequestResponse2<ABaseModel>> courseStatus(@Field("courseId") String courseId, @Field("memberName") String memberName);

    /**
     * Sends the refund reason as typed, as a form field beside courseId.
     */
    @FormUrlEncoded
    @POST("Product/CourseRefund")
    Observable<ApiRequestResponse2<ABaseModel>> courseRefund(@Field("courseId") String courseId, @Field("reason") String reason);

    /**
     * Each map entry becomes one form field. Its Object value is turned into its string form
     * before it is encoded.
     */
    @FormUrlEncoded
    @POST("Product/SubmitReferral")
    Observable<ApiRequestResponse2<ReferralResult>> submitReferral(@FieldMap Map<String, Object> params);
}
