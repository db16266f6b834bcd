/*
 * Gson type token whose getType() yields HomePageData; the constructor only keeps the given
 * DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageData;

class HomePageDataToken extends TypeToken<HomePageData> {
    final DataApi dataApi;

    HomePageDataToken(DataApi dataApi) {
        this.dataApi = dataApi;
    }
}
