/*
 * Retrofit interface for the data-centre menu: one GET whose response arrives as an Observable of
 * DataIndexTopsModel.
 */
package com.lansator.bst.api.product.homedata;

import com.lansator.sportsapp.model.DataIndexTopsModel;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 首页数据
 */

public interface HomeDataService {

    @GET("MatchStatistic/GetStatisticMenu.mvc")
    Observable<DataIndexTopsModel> getStatisticMenu();
}
