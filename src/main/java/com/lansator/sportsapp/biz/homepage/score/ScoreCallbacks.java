/*
 * Groups the listener interfaces that ScoreDataSource reports to; each has one method taking a
 * success flag, the server's alert message and the decoded model.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ChatMatchMolde;
import com.lansator.sportsapp.model.MatchScoresModel;
import com.lansator.sportsapp.model.score.ScheduleScoreModel;

public interface ScoreCallbacks {

    interface AttentionCallback {
        /**
         * resultInfo may be null even when success is true, because AttentionCallbackAdapter
         * checks only hasError.
         */
        void onAttentionResult(boolean success, String msg, AttentionResultInfo resultInfo);
    }

    interface ChatMatchCallback {
        void onChatMatchResult(boolean success, String msg, ChatMatchMolde data);
    }

    interface BaseModelCallback {
        void onBaseResult(boolean success, String msg, ABaseModel data);
    }

    interface ScheduleCallback {
        /**
         * For schedule and match-score results, success true guarantees non-null data; on failure
         * the data may be null.
         */
        void onScheduleResult(boolean success, String msg, ScheduleScoreModel data);
    }

    interface MatchScoresCallback {
        void onMatchScoresResult(boolean success, String msg, MatchScoresModel data);
    }
}
