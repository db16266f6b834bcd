/*
 * Handles the string response of an award request for AskLookersFragment: the body is parsed into
 * AskAwardValues, and its values go to the fragment's adapter.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskAwardValues;

class AwardResponseListener extends AbStringHttpResponseListener {
    final AskLookersFragment fragment;

    AwardResponseListener(AskLookersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskAwardValues awardValues = JsonHelper.fromJsonLenient(content, AskAwardValues.class);
        // A null parse result, a non-zero code or absent data leaves the adapter unchanged.
        if (awardValues != null && awardValues.getCode() == 0 && awardValues.getData() != null)
            fragment.adapter.setAwardValues(awardValues.getData().getValues());
    }
}
