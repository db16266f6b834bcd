/*
 * Error handler of the history parsing Observable; on any failure it only asks the view to release
 * media.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    final ChatPresenter presenter;

    ErrorConsumer(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        presenter.view.releaseMedia();
    }
}
