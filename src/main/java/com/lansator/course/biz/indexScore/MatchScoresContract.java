package com.lansator.course.biz.indexScore;

import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.score.ScheduleScoreModel;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.scoreIndex.MatchScoresModel;

/**
 * Answers of {@link MatchScoresPresenter}: success is whether the request went through; the
 * model then carries the server's code (1 for done) and message.
 */
public interface MatchScoresContract {

    interface MatchScoresCallback {
        void onMatchScoresLoaded(boolean success, String msg, MatchScoresModel data);
    }

    interface ScheduleScoreCallback {
        void onScheduleScoresLoaded(boolean success, String msg, ScheduleScoreModel data);
    }

    /** Following or unfollowing a match from a score list. */
    interface AttentionCallback {
        void onAttentionResult(boolean success, String msg, ABaseModel data);
    }

    /** Following or unfollowing a match or league from the followed matches. */
    interface MatchRefreshListener {
        void onAttentionResult(boolean success, String msg, AttentionResultInfo resultInfo);
    }
}
