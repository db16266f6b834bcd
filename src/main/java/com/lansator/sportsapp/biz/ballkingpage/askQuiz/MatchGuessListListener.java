/*
 * Loads the match list for the guess screen. A progress dialog covers the request, and the reply
 * decides whether the loading helper shows an error, an empty state or the content.
 */
package com.lansator.sportsapp.biz.ballkingpage.askQuiz;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

/**
 * 赛事列表
 */
class MatchGuessListListener extends AbStringHttpResponseListener {

    final MatchGuessActivity activity;

    MatchGuessListListener(MatchGuessActivity matchGuessActivity) {
        this.activity = matchGuessActivity;
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        super.onFailure(statusCode, content, error);
        // A network failure shows error text that asks the user to tap and retry.
        activity.loadingHelper.showErrorText("加载出现问题，请点击重试");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        List<LaunchBstModel> groups = JsonHelper.parseList(content,
                LaunchBstModel.class);
        // A null result means the body could not be parsed as a list; an empty list gets its own
        // "no matches" text instead of an error.
        if (groups == null) {
            activity.loadingHelper.showError();
            return;
        }
        if (groups.size() == 0) {
            activity.loadingHelper.showEmptyText("暂无相关赛事");
            return;
        }
        // The shared dateGroups list is replaced in place, and the content view is shown before
        // the match list is refreshed from it.
        activity.dateGroups.clear();
        activity.dateGroups.addAll(groups);
        activity.loadingHelper.showContent();
        activity.refreshMatchList();
    }
}
