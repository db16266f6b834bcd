/*
 * Declares the Retrofit endpoints behind AnalysisServerApi: two GET lookups for analysis detail
 * and follow-bet history, and a form-encoded POST that sets attention on an expert. None of the
 * paths has a leading slash, so each is resolved under the base URL's path.
 */
package com.lansator.bst.api.product.analysis;

import com.lansator.bst.api.StatusDefaultParser;
import com.lansator.sportsapp.model.product.tjDetail.TjDetailInfo;
import com.lansator.sportsapp.model.product.tjDetail.TjFollowBetInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AnalysisService {

    /**
     * 分析大全
     */
    @GET("api/Product/getTjDetail")
    Observable<TjDetailInfo> getTjDetail(@QueryMap Map<String, String> map);

    @FormUrlEncoded
    @POST("Expert/SetAttention")
    Observable<StatusDefaultParser.StatusResult> setAttention(@Field("type") String type, @Field("expertId") String expertId);

    /**
     * 分析大全-跟投历史
     */
    @GET("api/Product/getTjFollowBet")
    Observable<TjFollowBetInfo> getTjFollowBet(@Query("webId") String webId);
}
