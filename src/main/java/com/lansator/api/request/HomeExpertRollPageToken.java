/*
 * Captures HomePageBean.DataBean<HomeExpertRollInfoBean> as a Gson Type, keeping the type argument
 * that erasure would otherwise drop; the constructor stores its DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomeExpertRollInfoBean;
import com.lansator.sportsapp.model.home.HomePageBean;

class HomeExpertRollPageToken extends TypeToken<HomePageBean.DataBean<HomeExpertRollInfoBean>> {
    final DataApi requests;

    HomeExpertRollPageToken(DataApi requests) {
        this.requests = requests;
    }
}
