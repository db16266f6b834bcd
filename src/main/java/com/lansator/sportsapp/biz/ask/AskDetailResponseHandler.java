/*
 * Handles the question-detail HTTP response for AskDetailActivity. On success it parses the JSON
 * into AskDetailInfo, stores the question on the activity and binds it to the content holder;
 * otherwise it shows the empty state.
 */
package com.lansator.sportsapp.biz.ask;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.lansator.sportsapp.model.ask.AskDetailInfo;

class AskDetailResponseHandler extends AbStringHttpResponseListener {
    final AskDetailActivity activity;

    AskDetailResponseHandler(AskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Shows the content view when the request finishes, whatever the outcome of parsing in
        // onSuccess.
        activity.pageLayout.showContent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        AskDetailInfo info = (new Gson()).fromJson(content, (new AskDetailInfoType(this)).getType());
        // Only a non-null result with code 0 and non-null data counts as success; a null parse, a
        // non-zero code or missing data falls to the empty state.
        if (info != null && info.getCode() == 0 && info.getData() != null) {
            activity.question = info.getData();
            activity.contentHolder.bind(activity.question);
            activity.pageLayout.showContent();
        } else {
            activity.pageLayout.showEmptyText("");
        }
    }
}
