/*
 * Subclassing keeps the full generic type HomePageBean.DataBean<HomePageBean.HotMatchBean> for
 * Gson; the constructor stores the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageHotMatchDataToken extends TypeToken<HomePageBean.DataBean<HomePageBean.HotMatchBean>> {
    final DataApi dataApi;

    HomePageHotMatchDataToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
