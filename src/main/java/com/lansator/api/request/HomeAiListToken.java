/*
 * Subclassing TypeToken keeps the full generic type HomePageBean.DataBean<AIListItem>, which a
 * class literal loses to erasure; holds the DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.course.model.product.ai.AIListItem;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeAiListToken extends TypeToken<HomePageBean.DataBean<AIListItem>> {
    final DataApi homeService;

    HomeAiListToken(DataApi homeService) {
        this.homeService = homeService;
    }
}
