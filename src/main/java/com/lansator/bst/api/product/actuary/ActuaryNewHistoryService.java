/*
 * Retrofit interface for the new-and-old analysis history endpoint; ActuaryNewHistoryLoader builds
 * it and supplies the member id.
 */
package com.lansator.bst.api.product.actuary;

import com.lansator.bst.model.product.ActuaryNewHistoryModle;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 精算新增精选历史
 */

public interface ActuaryNewHistoryService {
    @GET("/webservice/GetAnalysisWebServiceNewAndOldList")
    Observable<ActuaryNewHistoryModle> getActuaryNewHistory(@Query("memberId") String id);
}
