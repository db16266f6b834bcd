/*
 * getType() returns the parameterized HomePageBean.DataBean<HomePageBean.BannerBean>, kept by
 * subclassing; the constructor stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageBannerDataTokenB extends TypeToken<HomePageBean.DataBean<HomePageBean.BannerBean>> {
    final DataApi dataApi;

    HomePageBannerDataTokenB(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
