/*
 * Declares the Retrofit request for one product's detail, delivered through an RxJava Observable.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab;

import com.lansator.sportsapp.model.BstProductDetail;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ProductDetailApi {

    /**
     * For example, getProductDetail("12", "34") requests
     * Product/GetProductDetail?productId=12&memberId=34, relative to the base URL.
     */
    @GET("Product/GetProductDetail")
    Observable<BstProductDetail.DataEntity> getProductDetail(@Query("productId") String productId, @Query("memberId") String memberId);
}
