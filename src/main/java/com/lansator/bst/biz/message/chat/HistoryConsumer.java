/*
 * Appends each converted history batch to the end of the presenter's messages, then has the view
 * show the whole list with the current hasMore flag.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.sportsapp.core.AppLog;

import java.util.List;

class HistoryConsumer implements io.reactivex.functions.Consumer<List<Object>> {
    private final ChatPresenter2 presenter;

    HistoryConsumer(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Object> messages) {
        presenter.messages.addAll(messages);
        presenter.view.showMessages(presenter.messages, presenter.hasMore);
        AppLog.logInfo("chat", "on next");
    }
}
