package com.lansator.course.api.product.analysis;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.AnalysisApiService;
import com.lansator.course.model.product.TjDetailInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit requests of the course server behind AnalysisServerApi.
 */
public interface AnalysisService {

    @GET("Analysis/GetTjDetail")
    Observable<ApiRequestResponse2<TjDetailInfo>> getTjDetail(@Query("sctid") String sctid, @Query("aid") int aid);

    @GET("Analysis/GetAnalysisDetail")
    Observable<ApiRequestResponse2<AnalysisApiService.AttentionResult>> getAnalysisDetail(@Query("memberid") String memberid, @Query("articleid") String articleid);
}
