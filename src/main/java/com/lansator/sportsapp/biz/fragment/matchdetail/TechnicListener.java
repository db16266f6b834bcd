/*
 * Handles the technical statistics reply for MatchEventFragment2, showing its loading bar at the
 * start only when asked and hiding it at finish. On success it reports home and away possession to
 * the fragment's callback, or 0 and 0 when the reply or its data is missing. It then passes the
 * parsed result, possibly null, to applyTechnic. On failure the fragment rechecks its empty state
 * using the entries it already holds.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.MatchInfoTechnic;

class TechnicListener extends AbStringHttpResponseListener {
    final MatchEventFragment2 fragment;
    final boolean showProgress;

    TechnicListener(MatchEventFragment2 fragment, boolean showProgress) {
        this.fragment = fragment;
        this.showProgress = showProgress;
    }

    @Override
    public void onStart() {
        if (showProgress) fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        fragment.showEmptyState();
        ErrorHandler.handle(fragment.getActivity(), error);
    }

    @Override
    public void onFinish() {
        if (fragment.loadingBar.getVisibility() == View.VISIBLE)
            fragment.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MatchInfoTechnic data = JsonHelper.fromJsonLenient(content, MatchInfoTechnic.class);
        if (data != null && data.getData() != null)
            fragment.callback.onBallPossessionChanged(data.getData().getFHBALLPOSSESSION(), data.getData().getFABALLPOSSESSION());
        else
            fragment.callback.onBallPossessionChanged(0, 0);
        fragment.applyTechnic(data);
    }
}
