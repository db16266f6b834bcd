/*
 * Loads the reward amounts offered for an ask and then opens the reward picker on the detail
 * screen. The parsed values go into the activity's awardValues field, where the picker reads them.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AskAwardListener extends AbStringHttpResponseListener {

    AskDetailActivity activity;

    View view;

    AskAwardListener(AskDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskAwardValues bm = JsonHelper.fromJsonLenient(content, AskAwardValues.class);
        // Unparseable JSON, a nonzero code or missing data leaves awardValues as it was and opens
        // nothing.
        if (null == bm || bm.getCode() != 0 || null == bm.getData()) {
            return;
        }
        activity.awardValues = bm.getData().getValues();
        // With no anchor view the values are only cached and no picker is shown.
        if (view != null) {
            activity.showAwardPopWin(view);
        }
    }
}
