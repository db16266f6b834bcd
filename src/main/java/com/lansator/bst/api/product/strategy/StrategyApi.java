package com.lansator.bst.api.product.strategy;

import com.lansator.bst.model.product.StrategyInfo;

import e.a.z;

import retrofit2.http.GET;

public interface StrategyApi {
    @GET("Product/GetTjIndexV631")
    z<StrategyInfo> getTjIndex();
}
