/*
 * Retrofit declarations of the statistics server: fetching the analysis token and uploading
 * events. Both responses come wrapped in ApiRequestResponse2 around the model.
 */
package com.lansator.bst.api.statistic;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.ApiResult;
import com.lansator.bst.model.common.AnalysisInitToken;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The analysis token and the upload of recorded events.
 */
public interface StatisticService {

    @GET("api/v1/token/init")
    Observable<ApiRequestResponse2<AnalysisInitToken>> getToken(@Query("memberId") String memberId);

    /**
     * The event batch travels as one form field named data, holding the JSON text as given.
     */
    @FormUrlEncoded
    @POST("api/v1/event/commit")
    Observable<ApiRequestResponse2<ApiResult>> commit(@Field("memberId") String memberId, @Field("data") String json);
}
