/*
 * getType() returns the parameterized
 * HomePageBean.DataBean<HomePageBean.ScrollRecommendProductBean> kept by subclassing; the
 * constructor stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageScrollDataToken extends TypeToken<HomePageBean.DataBean<HomePageBean.ScrollRecommendProductBean>> {
    final DataApi dataApi;

    HomePageScrollDataToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
