/*
 * TypeToken subclass capturing HomePageBean.DataBean<HomePageBean.NewCommonShare>, type argument
 * included, for Gson parsing; it keeps a DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeNewCommonShareToken extends TypeToken<HomePageBean.DataBean<HomePageBean.NewCommonShare>> {
    final DataApi homeService;

    HomeNewCommonShareToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
