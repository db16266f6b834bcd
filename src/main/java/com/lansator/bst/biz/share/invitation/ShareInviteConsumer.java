/*
 * Success end of the invite info pipeline, which passes the emitted info, with progress already
 * computed, to the view.
 */
package com.lansator.bst.biz.share.invitation;

import com.lansator.bst.model.share.ShareInviteInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ShareInviteConsumer implements Consumer<ShareInviteInfo> {

    final ShareInviteLoadCallback callback;

    ShareInviteConsumer(ShareInviteLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(@NonNull ShareInviteInfo shareInviteInfo)
            throws Exception {
        // The view is reached through the load callback's presenter, since this class holds no
        // view of its own.
        callback.presenter.view.showInviteInfo(shareInviteInfo);
    }
}
