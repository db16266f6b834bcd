/*
 * Declares the Retrofit endpoints for the actuary count and the actuary analysis list. Each method
 * returns an RxJava Observable, and the analysis call appends every map entry as a query
 * parameter.
 */
package com.lansator.bst.api.homepage.actuary;

import com.lansator.bst.model.product.ActuaryNumberModel;
import com.lansator.sportsapp.model.ActuaryAnalysisModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ActuaryApiService {

    /**
     * 精算数量
     */
    @GET("webservice/GetAnalysisWebServiceNewCount")
    Observable<ActuaryNumberModel> fetchActuaryNumber();

    /**
     * 精算分析列表
     */
    @GET("Match/FindAnalysisMatchListV70")
    Observable<ActuaryAnalysisModel> fetchActuaryAnalysis(@QueryMap Map<String, Object> map);
}
