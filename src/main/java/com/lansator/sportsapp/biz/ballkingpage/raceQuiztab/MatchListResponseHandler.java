/*
 * Applies the match-list reply: on success it parses a JSON array of date groups and either
 * replaces dateGroups and rebuilds the list or hides the list and shows an empty message. On
 * failure it shows an error with retry, and onFinish ends refresh and hides the loading dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.List;

class MatchListResponseHandler extends AbStringHttpResponseListener {
    final MatchGuessFragment fragment;

    MatchListResponseHandler(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // The retry listener set in onCreate calls loadMatchData again.
        fragment.loadingState.showErrorText("加载出现问题，请点击重新加载");
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Ends the pull refresh and hides the loading dialog.
        fragment.notifyAction();

        // The dialog may not be showing, e.g. when the load came from pull-to-refresh or
        // markVisible.
        if (null != fragment.loadingDialog3 && fragment.loadingDialog3.isShowing())
            fragment.loadingDialog3.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        List<LaunchBstModel> list = JsonHelper.parseList(content, LaunchBstModel.class);
        // A null and an empty parse result are treated alike; dateGroups keep their old contents
        // while the list is hidden.
        if (null != list && 0 != list.size()) {
            fragment.mRecyclerView.setVisibility(View.VISIBLE);
            // dateGroups must be replaced before buildMatchList, which reads them.
            fragment.dateGroups.clear();
            fragment.dateGroups.addAll(list);
            fragment.buildMatchList();

            fragment.loadingState.showContent();
        } else {
            fragment.mRecyclerView.setVisibility(View.GONE);
            fragment.loadingState.showEmptyText("暂无竞猜赛事");
        }
    }
}
