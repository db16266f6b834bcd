/*
 * Loads the image sets for NewsImageSetActivity: onStart shows the activity's progress dialog and
 * onFinish dismisses it, while onSuccess parses the body as a NewsImageSet list into
 * activity.imageSets and builds the adapter only when parsing returned non-null.
 */
package com.lansator.sportsapp.biz.homepage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.NewsImageSet;

class ImageSetLoadResponseHandler extends AbStringHttpResponseListener {

    final NewsImageSetActivity activity;

    ImageSetLoadResponseHandler(NewsImageSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);

    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.imageSets = JsonHelper.parseList(content, NewsImageSet.class);
        // A null result leaves imageSets null, which the comment and share click listeners check
        // before acting.
        if (activity.imageSets != null) {
            activity.setupAdapter();

        }
    }
}
