/*
 * Retrofit endpoints for expert content tied to one match. In Retrofit, a path starting with "/"
 * resolves from the host root and drops any path on the base URL, while the "api/..." path is
 * appended to it.
 */
package com.lansator.bst.api.product.request;

import com.lansator.bst.model.product.expert.GoldExpertModel;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.model.score.ExpertPromotionIndexModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExpertMatchApi {
    @GET("/product/GetProductAndQAByMatchId")
    Observable<ExpertPromotionIndexModel> getProductAndQaByMatchId(@Query("matchId") String matchId);

    /**
     * 获取金牌专家
     * @param memberName 用户名
     */
    @GET("api/product/getProductByMatch")
    Observable<GoldExpertModel> getProductByMatch(@Query("matchId") String handicapSort, @Query("memberName") String memberName);

    /**
     * Both paging values travel as strings; ExpertApiHelper always passes "20" as pageSize.
     */
    @GET("/product/GetMemberTjByMatchId")
    Observable<CattleManModel> getMemberTjByMatchId(@Query("matchId") String matchId, @Query("pageIndex") String pageIndex, @Query("pageSize") String pageSize);
}
