package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;

/**
 * Preserves the DataBean<TjListItem> generics, so Gson builds TjListItem elements rather than
 * maps.
 */
class HomeTjListPageToken extends TypeToken<HomePageBean.DataBean<TjListItem>> {
    final SportsRequests requests;

    HomeTjListPageToken(SportsRequests requests) {
        this.requests = requests;
    }
}
