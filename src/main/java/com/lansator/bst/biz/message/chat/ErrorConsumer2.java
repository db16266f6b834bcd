/*
 * Error handler for the history stream that only logs the throwable's localized message, leaving
 * presenter and view untouched.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.sportsapp.core.AppLog;

class ErrorConsumer2 implements io.reactivex.functions.Consumer<Throwable> {
    private final ChatPresenter2 presenter;

    ErrorConsumer2(ChatPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        AppLog.logInfo("chat", "load error:" + throwable.getLocalizedMessage());
    }
}
