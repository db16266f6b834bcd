/*
 * Captures the generic HomePageBean.DataBean<CouponListItem> as a Gson Type, so parsing keeps the
 * CouponListItem type argument; stores the given DataApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.sportsapp.model.home.HomePageBean;

class CouponListPageToken extends TypeToken<HomePageBean.DataBean<CouponListItem>> {
    final DataApi requests;

    CouponListPageToken(DataApi requests) {
        this.requests = requests;
    }
}
