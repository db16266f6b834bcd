/*
 * Handles the response to one inviter-page request: it reports to the presenter's view, then reads
 * and advances the page counter it shares with the presenter.
 */
package com.lansator.bst.biz.share.invitation.user;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.share.ShareInviterInfo;

class InviteListCallback implements ResultCallback<ShareInviterInfo> {

    final InviteListPresenterImpl presenter;

    InviteListCallback(InviteListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ShareInviterInfo> response) {
        if (response.hasError()) {
            presenter.view.showLoadError(presenter.page);
        } else {
            presenter.view.showInviters(presenter.page, response.getData());
            // Advanced only on success, so after a failure loadMore asks for the same page again.
            // For example, if page 2 fails, page stays 2.
            presenter.page++;
        }
    }
}
