package com.lansator.sportsapp.biz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.main.RedPage;

/**
 * The red-packet map configuration: kept as the main screen's red page (its first entry is the map
 * page that the menu opens).
 */
class HomeConfigCallback extends AbStringHttpResponseListener {
    final MainActivity activity;

    HomeConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        RedPage page = JsonHelper.fromJsonLenient(content, RedPage.class);
        if (page != null && page.getData() != null) {
            activity.redPage = page;
        }
    }
}
