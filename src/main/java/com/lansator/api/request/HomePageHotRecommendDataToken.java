/*
 * getType() returns the parameterized HomePageBean.DataBean<HomePageBean.HotRecommendProductBean>,
 * which subclassing keeps at runtime; the constructor stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageHotRecommendDataToken extends TypeToken<HomePageBean.DataBean<HomePageBean.HotRecommendProductBean>> {
    final DataApi dataApi;

    HomePageHotRecommendDataToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
