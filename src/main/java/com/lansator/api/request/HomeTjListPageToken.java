/*
 * Captures HomePageBean.DataBean<TjListItem> as a Gson Type so the TjListItem argument survives
 * erasure; stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.model.home.TjListItem;

class HomeTjListPageToken extends TypeToken<HomePageBean.DataBean<TjListItem>> {
    final DataApi requests;

    HomeTjListPageToken(DataApi requests) {
        this.requests = requests;
    }
}
