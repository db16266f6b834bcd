/*
 * Handles the quick-win package list result for QuickWinListFragment. An error shows the error
 * state, from which retry reloads. A success with an empty group list shows the empty-text state,
 * and a non-empty one shows content and replaces the adapter's items with the groups.
 */
package com.lansator.bst.biz.user.group;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.product.QuickWinListInfo;

class QuickWinListCallback implements ResultCallback<QuickWinListInfo> {
    final QuickWinListFragment fragment;

    QuickWinListCallback(QuickWinListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<QuickWinListInfo> response) {
        // There is no refresh spinner to stop here; this fragment's layout is used without a
        // refresh layout.
        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            QuickWinListInfo info = response.getData();
            if (info.getGroup().isEmpty()) {

                fragment.stateLayout.showEmptyText("暂无相关套餐");
            } else {
                fragment.stateLayout.showContent();
                fragment.recyclerAdapter.setItems(info.getGroup());
            }
        }
    }
}
