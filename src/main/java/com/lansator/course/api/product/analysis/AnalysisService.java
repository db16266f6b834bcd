package com.lansator.course.api.product.analysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.AnalysisApiService;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.model.product.TjDetailInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit requests of the course server behind AnalysisServerApi.
 */
public interface AnalysisService {

    @GET("Analysis/GetTjDetail")
    Observable<ApiRequestResponse2<TjDetailInfo>> getTjDetail(@Query("sctid") String sctid, @Query("aid") int aid);

    /** The expert follow of ExpertDetailActivity: type "1" follows the expert, "0" unfollows. */
    @FormUrlEncoded
    @POST(ApiUrls.SET_ATTENTION)
    Observable<ApiRequestResponse2<AnalysisApiService.AttentionResult>> getAnalysisDetail(@Field("type") String type, @Field("expertId") String expertId);
}
