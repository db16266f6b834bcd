/*
 * Two Retrofit overloads of the same GetTjProductListForMatch endpoint: one adds a free query
 * parameter and the other sends matchId alone. TeamAgainstLoader uses the two-argument form.
 */
package com.lansator.bst.api.product.teamagainst;

import com.lansator.sportsapp.model.teamAgainst.TeamAgainstModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 对阵分析
 */

public interface TeamAgainstService {
    @GET("Webservice/GetTjProductListForMatch")
    Observable<TeamAgainstModel> getTjProductListForMatch(@Query("free") int free,
                                                          @Query("matchId") String matchId
    );

    @GET("Webservice/GetTjProductListForMatch")
    Observable<TeamAgainstModel> getTjProductListForMatch(@Query("matchId") String matchId
    );
}
