/*
 * HTTP callback for a MatchEventFragment's team info request. It can show the fragment's loading
 * bar at start and hides it at finish. Success binds the teams parsed leniently from the JSON, and
 * failure passes null to updateEmptyState before reporting the error.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.MatchInfoShowTeam;

class TeamInfoResponseListener extends AbStringHttpResponseListener {
    /**
     * Chosen per request. When false, onStart leaves the bar alone, but onFinish still hides it if
     * it is visible.
     */
    final boolean showLoading;
    final MatchEventFragment fragment;

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        fragment.updateEmptyState(null);
        ErrorHandler.handle(fragment.getActivity(), throwable);
    }

    @Override
    public void onFinish() {
        if (fragment.loadingBar.getVisibility() == View.VISIBLE)
            fragment.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        if (showLoading)
            fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(int status, String json) {
        fragment.bindTeams(JsonHelper.fromJsonLenient(json, MatchInfoShowTeam.class));
    }

    TeamInfoResponseListener(MatchEventFragment matcheventfragment, boolean flag) {
        fragment = matcheventfragment;
        showLoading = flag;
    }
}
