/*
 * Subclassing keeps the full generic type HomePageBean.DataBean<HomePageBean.BannerBean> for Gson;
 * the constructor stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageBannerDataToken extends TypeToken<HomePageBean.DataBean<HomePageBean.BannerBean>> {
    final DataApi dataApi;

    HomePageBannerDataToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
