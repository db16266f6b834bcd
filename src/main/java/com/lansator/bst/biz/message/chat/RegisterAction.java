/*
 * Runs when the history conversion stream completes and registers the presenter's live message
 * receiver, so live messages are subscribed only after a page has been converted.
 */
package com.lansator.bst.biz.message.chat;

import io.reactivex.functions.Action;

class RegisterAction implements Action {

    final ChatPresenter presenter;

    RegisterAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.registerReceiver();
    }
}
