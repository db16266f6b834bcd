/*
 * Loads an image atlas: on success the JSON is parsed leniently, the activity's atlasList is
 * replaced with the returned items, the pager views are rebuilt and the title shows page 1 of the
 * total. Failures only run the base handling.
 */
package com.lansator.sportsapp.biz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.AtlasData;

class AtlasDataResponseListener extends AbStringHttpResponseListener {
    private AtlasPagerActivity activity;

    AtlasDataResponseListener(AtlasPagerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AtlasData result = JsonHelper.fromJsonLenient(content, AtlasData.class);

        // Nothing changes when the list, the parsed result or its data is null, so a bad body
        // leaves the previous atlas on screen.
        if (null != activity.atlasList && null != result && null != result.getData()) {
            activity.atlasList.clear();
            activity.atlasList.addAll(result.getData().getList());
            activity.initViews();
            // The rebuilt views are labelled as page 1; with 5 items the title becomes
            // "title(1/5)".
            activity.setTitle(activity.title + "(1" + "/" + activity.atlasList.size() + ")");
        }
    }

}
