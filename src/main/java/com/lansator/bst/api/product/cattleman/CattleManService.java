/*
 * Retrofit interface for GetMemberTjByMatchId; the Object-valued QueryMap lets CattleManLoader mix
 * int and string parameters.
 */
package com.lansator.bst.api.product.cattleman;

import com.lansator.sportsapp.model.CattleManModel;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface CattleManService {
    @GET("product/GetMemberTjByMatchId")
    Observable<CattleManModel> getMemberTjByMatchId(@QueryMap Map<String, Object> map);
}
