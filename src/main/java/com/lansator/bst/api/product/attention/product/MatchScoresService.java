/*
 * Retrofit interface for the GetMyTjScore endpoint, queried by member id; the leading slash makes
 * the path start from the host root.
 */
package com.lansator.bst.api.product.attention.product;

import com.lansator.sportsapp.model.MatchScoresModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MatchScoresService {
    @GET("/Index/GetMyTjScore")
    Observable<MatchScoresModel> getMyTjScore(@Query("memberId") String memberId);
}
