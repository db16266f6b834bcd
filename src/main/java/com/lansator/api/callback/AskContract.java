package com.lansator.api.callback;

import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.lansator.sportsapp.model.bookask.AskExpert;

import java.net.HttpURLConnection;

/**
 * Listeners that the screens implement to get the results of their requests: the int is 200 on
 * success, 400 when the server refuses (the model is still handed on) and 404 when the request
 * fails.
 */
public interface AskContract {
    /** Follow result of the ask-expert screen: the same result the question lists get. */
    interface AttentionView extends com.lansator.api.ask.callback.AttentionCallback {
    }

    interface CommitView {
        void onCommitResult(int code, ABaseModel model);
    }

    interface ExpertInfoView {
        void onExpertLoaded(int code, AskExpert expert);
    }

    interface QuestionListView {
        void onLookersLoaded(int code, AskLookerList data);
    }
}
