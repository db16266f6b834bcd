/*
 * Retrofit declaration for the handicap comparison GET, whose query parameters come entirely from
 * the caller's map.
 */
package com.lansator.bst.api.changehandicap;

import com.lansator.sportsapp.model.dataActuary.ChangeHandicapCompare;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ChangeHandicapService {
    @GET("match/GetChangeMatchV70")
    Observable<ChangeHandicapCompare> fetchChangeMatch(@QueryMap Map<String, Object> params);
}
