/*
 * Error end of the invite info pipeline, where any failure while computing progress shows the
 * view's error state.
 */
package com.lansator.bst.biz.share.invitation;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ShareInviteErrorConsumer implements Consumer<Throwable> {

    final ShareInviteLoadCallback callback;

    ShareInviteErrorConsumer(ShareInviteLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        // The throwable is not inspected, so every error leads to the same call.
        callback.presenter.view.showError();
    }
}
