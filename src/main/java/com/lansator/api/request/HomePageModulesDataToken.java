/*
 * Subclassing keeps the full generic type HomePageBean.DataBean<HomePageBean.ModulesBean> for
 * Gson; the constructor stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageModulesDataToken extends TypeToken<HomePageBean.DataBean<HomePageBean.ModulesBean>> {
    final DataApi dataApi;

    HomePageModulesDataToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
