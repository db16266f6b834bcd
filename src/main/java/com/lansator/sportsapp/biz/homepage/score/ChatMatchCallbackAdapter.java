/*
 * Bridges the chat-match request's ResultCallback to ScoreCallbacks.ChatMatchCallback, passing on
 * a success flag, the alert message and the ChatMatchMolde payload.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.ChatMatchMolde;

class ChatMatchCallbackAdapter implements ResultCallback<ChatMatchMolde> {
    final ScoreDataSource repository;
    final ScoreCallbacks.ChatMatchCallback callback;

    ChatMatchCallbackAdapter(ScoreDataSource repository, ScoreCallbacks.ChatMatchCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatMatchMolde> response) {
        String msg = response.getAlert();
        // Success comes from hasError alone; the response code and a null payload are not checked,
        // so listeners must handle null data.
        boolean hasError = response.hasError();
        callback.onChatMatchResult(!hasError, msg, response.getData());
    }
}
