/*
 * Logs the reply body under the tag "aaaa" and then calls toggleConcern on BstProductionFragment.
 * The reply content is not inspected, so any successful response toggles. A failure does nothing
 * beyond the superclass.
 */
package com.lansator.sportsapp.biz.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;

class ResponseLogListener extends AbStringHttpResponseListener {

    final BstProductionFragment fragment;

    ResponseLogListener(BstProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaa", content);
        fragment.toggleConcern();
    }
}
