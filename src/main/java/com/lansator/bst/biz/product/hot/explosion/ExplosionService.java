/*
 * Declares the GET request to /api/product/getExplosionTj with the type as a query parameter,
 * emitting an ExplosionModel.
 */
package com.lansator.bst.biz.product.hot.explosion;

import com.lansator.bst.model.product.expert.ExplosionModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 爆款特惠
 *
 */
public interface ExplosionService {

    @GET("/api/product/getExplosionTj")
    Observable<ExplosionModel> getExplosion(@Query("type") int type);
}
