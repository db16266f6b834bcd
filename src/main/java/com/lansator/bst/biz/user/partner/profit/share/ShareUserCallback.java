/*
 * Applies the single reply of the contributing-users request to ShareUsersDialog. An error shows
 * the error view, whose retry re-sends the request. An empty list shows the fixed no-data text. A
 * non-empty list replaces the adapter's items in one step, since this list is not paged.
 */
package com.lansator.bst.biz.user.partner.profit.share;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.partner.PartnerProfitShareUserList;

import java.util.List;

class ShareUserCallback implements ResultCallback<PartnerProfitShareUserList> {

    final ShareUsersDialog fragment;

    ShareUserCallback(ShareUsersDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerProfitShareUserList> response) {
        if (response.hasError()) {
            fragment.stateHelper.showError();
        } else {
            List<PartnerProfitShareUserList.ListEntity> list = response.getData().getList();
            if (list.isEmpty())
                fragment.stateHelper.showErrorText("暂无数据");
            else {
                fragment.stateHelper.showContent();
                fragment.adapter.setItems(list);
            }
        }
    }
}
