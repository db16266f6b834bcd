/*
 * TypeToken subclass that captures the parameterized type
 * HomePageBean.DataBean<HomePageBean.HomePopProduct> for Gson and keeps a DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeHotProductToken extends TypeToken<HomePageBean.DataBean<HomePageBean.HomePopProduct>> {
    final DataApi homeService;

    HomeHotProductToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
