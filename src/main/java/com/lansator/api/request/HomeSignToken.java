/*
 * TypeToken subclass capturing HomePageBean.DataBean<HomePageBean.SignBean> with its type argument
 * for Gson; keeps a DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeSignToken extends TypeToken<HomePageBean.DataBean<HomePageBean.SignBean>> {
    final DataApi homeService;

    HomeSignToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
