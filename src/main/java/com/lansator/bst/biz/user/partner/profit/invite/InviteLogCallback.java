/*
 * Applies one reply of the invite-log request to the InviteFragment that issued it, reading and
 * writing the fragment's package-visible paging fields. On failure it shows a full-screen error
 * for the first page, a footer error for later pages, or the server alert as a toast when no
 * footer is known. On success it replaces the rows for page 1 or appends them for later pages. It
 * then stores hasNext, advances pageIndex when more pages follow and updates the footer.
 */
package com.lansator.bst.biz.user.partner.profit.invite;

import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerInviteLogInfo;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

class InviteLogCallback implements ResultCallback<PartnerInviteLogInfo> {

    final InviteFragment fragment;

    InviteLogCallback(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerInviteLogInfo> response) {
        if (response.hasError()) {
            // A failed page 1 means nothing valid is on screen, so the whole list is replaced by
            // the error view, whose retry reloads.
            if (fragment.pageIndex == 1) {
                fragment.stateHelper.showError();
            } else if (fragment.loadMoreFooter != null) {
                fragment.loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
            } else
                ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
        } else {
            PartnerInviteLogInfo data = response.getData();
            List<PartnerInviteLogInfo.ListEntity> list = data.getList();
            if (fragment.pageIndex == 1) {
                // An empty first page shows the fixed empty-data text and returns before the
                // adapter or paging state is touched.
                if (list.isEmpty()) {
                    fragment.stateHelper.showErrorText("暂无相关数据");
                    return;
                }
                // Only page 1 clears the list, so a refresh replaces the old rows while later
                // pages append.
                fragment.adapter.clear();
            }
            fragment.adapter.addItems(list);
            fragment.stateHelper.showContent();
            fragment.hasNext = data.isHasNext();
            if (fragment.hasNext) {
                // Example: a reply for page 2 with hasNext true leaves pageIndex at 3 for the next
                // load-more, while a last page leaves it where it is.
                fragment.pageIndex++;
            }
            if (fragment.loadMoreFooter != null) {
                fragment.loadMoreFooter.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
            }
        }
    }
}
