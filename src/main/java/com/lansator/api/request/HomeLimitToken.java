/*
 * TypeToken subclass capturing HomePageBean.DataBean<HomePageBean.LimitBean> with its type
 * argument for Gson; keeps a DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeLimitToken extends TypeToken<HomePageBean.DataBean<HomePageBean.LimitBean>> {
    final DataApi homeService;

    HomeLimitToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
