/*
 * HTTP callback for results loads. Success parses into matchData and runs updateList, which also
 * stops the spinner. Failure stops the spinner and reports the error. onFinish brings back the
 * arrows and date label that were hidden during the load.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class ResultsResponseListener extends AbStringHttpResponseListener {
    final MatchResultsFragment fragment;

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        fragment.stopLoading();
        ErrorHandler.handle(fragment.getActivity(), throwable);
    }

    @Override
    public void onFinish() {
        fragment.updateNavigation();
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(int status, String json) {
        fragment.matchData = JsonHelper.parsePagedList(json, MatchScoresItem.class);
        fragment.updateList();
    }

    ResultsResponseListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }
}
