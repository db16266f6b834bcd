/*
 * Fetches one odds kind for a match and hands the result to the view, which must be a Fragment
 * because reload casts it. The constructor registers the presenter with its view, and start simply
 * calls reload. Each reload sends a fresh request. Its callback drops the answer when the fragment
 * is no longer added, reports an error through onLoadFailed, and otherwise passes a list that is
 * empty rather than null.
 */
package com.lansator.course.biz.score.detail.index;

import android.support.v4.app.Fragment;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.course.model.score.MatchScoreOdds;

import java.util.Collections;
import java.util.List;

/**
 * Loads the odds of one kind (lotteryType "an" handicap, "ep" 1X2, "ou" over/under) of a match.
 */
public class MatchLotteryPresenter implements MatchLotteryContract.Presenter {

    private final MatchLotteryContract.View2 view;
    private final String matchId;
    private final String lotteryType;

    public MatchLotteryPresenter(MatchLotteryContract.View2 view, String matchId, String lotteryType) {
        this.view = view;
        this.matchId = matchId;
        this.lotteryType = lotteryType;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        reload();
    }

    @Override
    public void reload() {
        // The cast throws ClassCastException if the view is not a Fragment.
        final Fragment fragment = (Fragment) view;
        // A request cannot be built without a context, so a detached fragment turns the call into
        // a no-op.
        if (fragment.getContext() == null) {
            return;
        }
        new MatchScoreApi(fragment.getContext()).getMatchScoreOdds(matchId, lotteryType, new ApiCallback<List<MatchScoreOdds>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<MatchScoreOdds>> response) {
                // The answer can arrive after the fragment has left its activity, and its views
                // must not be touched then.
                if (!fragment.isAdded()) {
                    return;
                }
                if (response.hasError()) {
                    view.onLoadFailed();
                } else {
                    // A null body becomes an empty list, so the view never receives null.
                    view.onDataLoaded(response.getData() == null
                            ? Collections.<MatchScoreOdds>emptyList() : response.getData());
                }
            }
        });
    }
}
