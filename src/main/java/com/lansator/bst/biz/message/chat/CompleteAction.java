/*
 * When the history stream completes, logs it and calls initChat, whose own guard keeps chat setup
 * to a single run.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.sportsapp.core.AppLog;

class CompleteAction implements io.reactivex.functions.Action {
    private final ChatPresenter2 presenter;

    CompleteAction(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        AppLog.logInfo("chat", "on Complete");
        presenter.initChat();
    }
}
