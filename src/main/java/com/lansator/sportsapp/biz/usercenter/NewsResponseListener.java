/*
 * Receives the news search reply for SearchActivity. The body is parsed into News and handed to
 * showSearchResults, failures go to ErrorHandler with the throwable, and onFinish hides the
 * progress dialog.
 */
package com.lansator.sportsapp.biz.usercenter;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.News;

class NewsResponseListener extends AbStringHttpResponseListener {
    final SearchActivity activity;

    NewsResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty without calling super, so nothing extra happens when the request begins.
     */
    @Override
    public void onStart() {
    }


    @Override
    public void onFailure(int statusCode, String errorMessage, Throwable e) {
        ErrorHandler.handleError(activity,e);
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // The parse result is passed on without a null check, unlike the gold record listener.
        activity.showSearchResults(JsonHelper.fromJsonLenient(content, News.class));
    }
}
