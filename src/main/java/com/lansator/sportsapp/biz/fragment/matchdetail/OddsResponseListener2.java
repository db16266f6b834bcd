/*
 * Receives the followed-match odds response for OddsAttentionFragment. On success it stores the
 * parsed page in the fragment and lets onDataLoaded merge it. On failure it keeps the current
 * rows, stops the indicator and passes the error to ErrorHandler.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.OddsMatchItem;

class OddsResponseListener2 extends AbStringHttpResponseListener {
    private final OddsAttentionFragment owner;

    OddsResponseListener2(OddsAttentionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        owner.updateEmptyState();
        ErrorHandler.handleError(owner.getActivity(), error);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        owner.dataList = JsonHelper.parsePagedList(content, OddsMatchItem.class);
        owner.onDataLoaded();
    }
}
