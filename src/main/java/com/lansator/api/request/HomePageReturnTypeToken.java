/*
 * Captures HomePageBean.DataBean parameterised with HomePageBean.ReturnBean as a Gson Type,
 * keeping that argument; stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomePageReturnTypeToken extends TypeToken<HomePageBean.DataBean<HomePageBean.ReturnBean>> {
    final DataApi requests;

    HomePageReturnTypeToken(DataApi requests) {
        this.requests = requests;
    }
}
