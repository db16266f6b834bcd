/*
 * Receives the question's award values and caches them on the activity. When a view was supplied,
 * the tip dialog is then opened for that view. A failed parse, a nonzero code or missing data
 * changes nothing.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardValuesResponseListener extends AbStringHttpResponseListener {

    final QuestionDetailActivity activity;
    final View view;

    AwardValuesResponseListener(QuestionDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        final AskAwardValues obj = JsonHelper.fromJsonLenient(content, AskAwardValues.class);

        if (obj != null && obj.getCode() == 0 && obj.getData() != null) {
            activity.awardValues = obj.getData().getValues();

            // With a null view the values are only stored. A non-null view opens the tip dialog
            // right after caching.
            if (view != null) {
                activity.showTipDialog(view);
            }
        }
    }
}
