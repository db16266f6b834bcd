/*
 * Starts GuessDetailFragment's content load. It parses the response as a list, takes the first
 * match of the first entry as matchEntity and then calls loadQuestions, so questions load only
 * once a match is known. An empty result shows the empty view, and a request failure shows the
 * load-failed state.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

class LaunchBstResponseListener extends AbStringHttpResponseListener {

    final GuessDetailFragment fragment;

    LaunchBstResponseListener(GuessDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.showLoadFailed();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        List<LaunchBstModel> list = JsonHelper.parseList(content, LaunchBstModel.class);
        if (list != null && list.size() > 0) {
            LaunchBstModel launchBstModel = list.get(0);
            // Only list entry 0 is read; later entries and later matches are ignored.
            if (launchBstModel.getMatchList().size() > 0) {
                fragment.matchEntity = launchBstModel.getMatchList().get(0);
                fragment.loadQuestions();
            } else {
                fragment.showEmptyView();
            }
        } else {
            fragment.showEmptyView();
        }
    }
}
