/*
 * Retrofit interface for FindProductListV5. All four filters are sent as string query parameters
 * named memberId, productType, matchType and orderType, and the leading slash makes the path start
 * at the host root.
 */
package com.lansator.bst.api.product.attention.promotion;

import com.lansator.sportsapp.model.ExpertListModle;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ExpertListService {
    @GET("/product/FindProductListV5")
    Observable<ExpertListModle> findProductList(@Query("memberId") String memberId,
                                                @Query("productType") String productType,
                                                @Query("matchType") String matchType,
                                                @Query("orderType") String orderType
    );
}
