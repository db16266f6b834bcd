package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

/**
 * Captures HomePageBean.DataBean<ReturnBean> as a full generic Type for Gson parsing.
 */
class HomePageReturnTypeToken extends TypeToken<HomePageBean.DataBean<HomePageBean.ReturnBean>> {
    final SportsRequests requests;

    HomePageReturnTypeToken(SportsRequests requests) {
        this.requests = requests;
    }
}
