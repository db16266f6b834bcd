package com.lansator.network.api;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskAwardValues;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.BuyReplyResult;
import com.lansator.sportsapp.model.bookask.QuestionShareResult;
import com.lansator.sportsapp.model.bookask.RewardAnswerResult;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface CallBack {
    interface AskAwardView {
        void onAwardValuesLoaded(int respCode, AskAwardValues result);
    }

    interface AwardValuesCallback {
        void onShareResult(int respCode, QuestionShareResult result);
    }

    interface BuyReplyCallback {
        void onBuyReplyResult(int respCode, BuyReplyResult result);
    }

    interface CommentCallback {
        void onCommentResult(int respCode, ABaseModel result);
    }

    interface ExpertListCallback {
        void onAskLookerLoaded(int respCode, AskLookerList result);
    }

    interface RewardCallback {
        void onRewardResult(int respCode, RewardAnswerResult result);
    }
}
