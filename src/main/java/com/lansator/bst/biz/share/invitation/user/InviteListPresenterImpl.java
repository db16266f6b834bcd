/*
 * Drives paged loading of invited users. refresh resets the page to 1 and requests it, loadMore
 * requests the current page, and the callback advances the page after each successful response.
 */
package com.lansator.bst.biz.share.invitation.user;

import com.lansator.bst.api.share.ShareInvitationApi;

/**
 * InviteListPresenter实现
 */
public class InviteListPresenterImpl implements InviteListContract.InviteListPresenter {

    /**
     * Next page to request, shared with the callback that increments it. For example, refresh asks
     * for page 1, success moves it to 2, and loadMore then asks for page 2.
     */
    int page;
    InviteListContract.InviteListView view;
    private ShareInvitationApi api;

    public InviteListPresenterImpl(InviteListContract.InviteListView view) {
        this.view = view;
        api = new ShareInvitationApi(view.getContext());
    }

    @Override
    public void onDetach() {
        api.dispose();
    }

    @Override
    public void start() {
        refresh();
    }

    private void requestPage() {
        // Each request asks for 20 items and gets a fresh callback bound to this presenter.
        api.getInviterList(page, 20, new InviteListCallback(this));
    }

    @Override
    public void refresh() {
        page = 1;
        requestPage();
    }

    @Override
    public void loadMore() {
        requestPage();
    }

}
