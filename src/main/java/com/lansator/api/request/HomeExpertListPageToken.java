/*
 * Captures HomePageBean.DataBean<HomeExpertListInfoBean> as a Gson Type, keeping the type argument
 * that erasure would otherwise drop; the constructor stores its DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomeExpertListInfoBean;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeExpertListPageToken extends TypeToken<HomePageBean.DataBean<HomeExpertListInfoBean>> {
    final DataApi requests;

    HomeExpertListPageToken(DataApi requests) {
        this.requests = requests;
    }
}
