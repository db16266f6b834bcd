/*
 * Declares the presenter and view pair for the match info screen. The presenter sends requests for
 * attention and team support and, through start, for tabs and score. The view receives the results
 * through its show methods and its loading toggles.
 */
package com.lansator.bst.biz.match;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.home.match.MatchInfoTab;
import com.lansator.course.model.score.TeamSupportResult;
import com.lansator.sportsapp.model.score.MatchScoreInfo;

/**
 * 比赛信息
 */
public interface MatchInfoContract {

    interface Presenter extends BasePresenter {
        void setAttention(boolean b, String matchId);

        void supportTeam(String id, String teamId);

        /**
         * Called when the view goes away. MatchInfoPresenter disposes its API object here.
         */
        void onDetach();
    }

    interface View2 extends BaseView<Presenter> {
        Context getContext();

        void showScore(MatchScoreInfo.DataEntity score);

        void showMessage(String msg);

        void showLoading();

        void hideLoading();

        /**
         * attention echoes the requested state. success and msg describe how the request ended.
         */
        void showAttention(boolean attention, boolean success, String msg);

        /**
         * result is whatever data the response carried; callers should check success before
         * relying on it.
         */
        void showTeamSupport(boolean success, TeamSupportResult result, String msg);

        void showTabs(MatchInfoTab data);
    }
}
