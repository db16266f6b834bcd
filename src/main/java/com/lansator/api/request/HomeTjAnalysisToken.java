/*
 * TypeToken subclass capturing HomePageBean.DataBean<HomePageBean.TjAnalysisList> with its type
 * argument for Gson; it keeps a DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeTjAnalysisToken extends TypeToken<HomePageBean.DataBean<HomePageBean.TjAnalysisList>> {
    final DataApi homeService;

    HomeTjAnalysisToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
