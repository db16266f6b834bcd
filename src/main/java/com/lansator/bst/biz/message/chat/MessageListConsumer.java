/*
 * Receives each converted history page, appends it to the presenter's messages and shows the whole
 * list. ChatPresenter fills the refresh flag from hasMore.
 */
package com.lansator.bst.biz.message.chat;

import io.reactivex.annotations.NonNull;

import java.util.List;

import io.reactivex.functions.Consumer;

class MessageListConsumer implements Consumer<List<Object>> {

    final ChatPresenter presenter;
    final boolean refresh;

    MessageListConsumer(ChatPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void accept(@NonNull List<Object> objects) throws Exception {
        // Live messages go to index 0, while history pages are appended at the end, after the
        // items already held.
        presenter.messages.addAll(objects);
        presenter.view.showMessages(presenter.messages, refresh);
    }
}
