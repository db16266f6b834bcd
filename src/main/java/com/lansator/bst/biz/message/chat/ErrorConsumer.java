/*
 * Receives errors from the history conversion stream and only writes them to the debug log under
 * the "im" tag. The view is not told, and the stored presenter is not used.
 */
package com.lansator.bst.biz.message.chat;

import com.lansator.sportsapp.core.AppLog;

import io.reactivex.annotations.NonNull;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final ChatPresenter presenter;

    ErrorConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        AppLog.logDebug("im", throwable.toString());
    }
}
