/*
 * TypeToken subclass capturing HomePageBean.DataBean<String>, so Gson knows the element type; it
 * keeps a DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeStringToken extends TypeToken<HomePageBean.DataBean<String>> {
    final DataApi homeService;

    HomeStringToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
