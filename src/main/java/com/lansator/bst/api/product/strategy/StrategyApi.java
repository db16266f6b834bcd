/*
 * Declares a single parameterless GET whose path is relative to the base URL.
 */
package com.lansator.bst.api.product.strategy;

import com.lansator.bst.model.product.StrategyInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface StrategyApi {
    @GET("Product/GetTjIndexV631")
    Observable<StrategyInfo> getTjIndex();
}
