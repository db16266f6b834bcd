package com.lansator.api.ask;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.AskExpertListResult;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface callback {
    interface AskExpertsCallback {
        void onExpertsLoaded(int statusCode, AskExpertListResult result);
    }

    interface AskLookerAltView {
        void onRepliesLoaded(int code, AskLookerList result);
    }

    interface AskLookerView {
        void onQuestionsLoaded(int statusCode, AskLookerList data);
    }

    interface AttentionCallback {
        void onAttentionResult(int code, ABaseModel result);
    }

    interface AwardValuesCallback {
        void onShareResult(int code, QuestionShareResult result);
    }

    interface BuyReplyCallback {
        void onBuyReplyResult(int code, BuyReplyResult result);
    }

    interface CommentCallback {
        void onCommentResult(int code, ABaseModel result);
    }

    interface PlayView {
        void onSubmitResult(int code, ABaseModel model);
    }

    interface RewardCallback {
        void onRewardResult(int code, RewardAnswerResult result);
    }
}
