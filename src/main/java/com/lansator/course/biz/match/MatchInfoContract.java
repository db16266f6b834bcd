package com.lansator.course.biz.match;

import android.content.Context;

import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.model.score.MatchScoreInfo;
import com.lansator.course.model.score.TeamSupportResult;

/**
 * A match's page ({@link MatchInfoFragment}): score header, tabs, follow and team support.
 */
public interface MatchInfoContract {

    interface View extends BaseView<Presenter> {
        Context getContext();

        void showMatchScoreInfo(MatchScoreInfo scoreInfo);

        void onTabInfoLoaded(MatchInfoTab matchInfoTab);

        void onLoadError(String msg);

        void onAttentionResult(boolean isAttention, boolean success, String msg);

        void onSupportResult(boolean success, TeamSupportResult result, String msg);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        /** The score header and the tabs. */
        void loadData();

        /** Follows the match (true) or stops following it. */
        void toggleAttention(boolean attention, String matchId);

        /** Adds the user's support to one team of the match. */
        void supportTeam(String matchId, String teamId);

        /** Drops the requests still running. */
        void detach();
    }
}
