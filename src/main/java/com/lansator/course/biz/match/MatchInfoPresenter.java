package com.lansator.course.biz.match;

import android.text.TextUtils;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.api.match.score.MatchScoreApi;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.course.model.score.TeamSupportResult;

/**
 * Loads a match's score header and tabs. tabId "-1" means the page shows no tabs; simple asks
 * for the short tab set.
 */
public class MatchInfoPresenter implements MatchInfoContract.Presenter {

    private final MatchInfoContract.View view;
    private final String matchId;
    private final String tabId;
    private final boolean simple;
    private MatchScoreApi api;

    public MatchInfoPresenter(MatchInfoContract.View view, String matchId, String tabId, boolean simple) {
        this.view = view;
        this.matchId = matchId;
        this.tabId = tabId;
        this.simple = simple;
        view.setPresenter(this);
    }

    private MatchScoreApi api() {
        if (api == null) {
            api = new MatchScoreApi(view.getContext());
        }
        return api;
    }

    @Override
    public void loadData() {
        if (view.getContext() == null) {
            return;
        }
        api().getMatchScore(matchId, new ApiCallback<MatchScoreInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<MatchScoreInfo> response) {
                if (response.hasError() || response.getData() == null) {
                    view.onLoadError(response.hasError() ? response.getError().getErrorMessage() : "");
                } else {
                    view.showMatchScoreInfo(response.getData());
                }
            }
        });
        if (TextUtils.equals(tabId, "-1")) {
            view.onTabInfoLoaded(new MatchInfoTab());
            return;
        }
        api().getMatchInfoTab(simple ? "1" : "0", matchId, new ApiCallback<MatchInfoTab>() {
            @Override
            public void onResponse(ApiRequestResponse2<MatchInfoTab> response) {
                if (response.hasError() || response.getData() == null) {
                    view.onLoadError(response.hasError() ? response.getError().getErrorMessage() : "");
                } else {
                    view.onTabInfoLoaded(response.getData());
                }
            }
        });
    }

    @Override
    public void toggleAttention(final boolean attention, String matchId) {
        view.showLoading();
        api().setAttention(attention, matchId, "3", new ApiCallback<AttentionResultInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<AttentionResultInfo> response) {
                view.hideLoading();
                String msg = response.hasError() ? response.getError().getErrorMessage() : "";
                view.onAttentionResult(attention, !response.hasError(), msg);
            }
        });
    }

    @Override
    public void supportTeam(String matchId, String teamId) {
        view.showLoading();
        api().getTeamSupport(matchId, teamId, new ApiCallback<TeamSupportResult>() {
            @Override
            public void onResponse(ApiRequestResponse2<TeamSupportResult> response) {
                view.hideLoading();
                boolean ok = !response.hasError() && response.getData() != null;
                view.onSupportResult(ok, response.getData(), response.hasError() ? response.getError().getErrorMessage() : "");
            }
        });
    }

    @Override
    public void detach() {
        if (api != null) {
            api.dispose();
            api = null;
        }
    }
}
