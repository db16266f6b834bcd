/*
 * Presenter for a match's score page. start loads the match info and passes it, or an error, to
 * the view. changeAttention sends the opposite of the current follow state and, on success,
 * reports the earlier state back to the view. The API object is created from the view's context on
 * first use and dropped in detach, so a later call builds a new one.
 */
package com.lansator.course.biz.score.detail;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.course.utils.ToastHelper;

/**
 * Loads the header of a match's score page and follows or unfollows the match.
 */
public class MatchScorePresenter implements MatchScoreContract.Presenter {

    private final MatchScoreContract.ScoreView view;
    private final String matchId;
    private MatchScoreApi api;

    public MatchScorePresenter(MatchScoreContract.ScoreView view, String matchId) {
        this.view = view;
        this.matchId = matchId;
        view.setPresenter(this);
    }

    /**
     * Because creation is lazy, the view's context must be available when the first request is
     * sent, not when the presenter is built.
     */
    private MatchScoreApi api() {
        if (api == null) {
            api = new MatchScoreApi(view.getContext());
        }
        return api;
    }

    @Override
    public void start() {
        loadMatchInfo();
    }

    @Override
    public void loadMatchInfo() {
        api().getMatchScore(matchId, new ApiCallback<MatchScoreInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<MatchScoreInfo> response) {
                // Missing data counts as a load error, the same as a failed request.
                if (response.hasError() || response.getData() == null) {
                    view.onLoadError();
                } else {
                    view.onMatchInfoLoaded(response.getData());
                }
            }
        });
    }

    @Override
    public void changeAttention(final boolean isAttention) {
        // isAttention is the state before the tap; e.g. true sends false, which unfollows the
        // match.
        api().submitMatchFollow(!isAttention, matchId, new ApiCallback<String>() {
            @Override
            public void onResponse(ApiRequestResponse2<String> response) {
                if (response.hasError()) {
                    // A failure only shows a toast; the view's follow state is not changed.
                    ToastHelper.getInstance(view.getContext()).show(response.getError().getErrorMessage());
                } else {
                    view.onAttentionChanged(isAttention);
                }
            }
        });
    }

    @Override
    public void detach() {
        // Setting api to null lets api() build a new instance if the presenter is used again after
        // detach.
        if (api != null) {
            api.dispose();
            api = null;
        }
    }
}
