/*
 * Receives the gift-times list result and updates the owning fragment's views. It stops the
 * pull-to-refresh spinner, then shows one of three things: the error state, the empty-text state,
 * or the content with the list handed to the adapter.
 */
package com.lansator.bst.biz.user.gift;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.user.UserGiftTimesItem;

import java.util.List;

class UserGiftTimesCallback implements ResultCallback<List<UserGiftTimesItem>> {

    final UserGiftTimesFragment fragment;

    UserGiftTimesCallback(UserGiftTimesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<UserGiftTimesItem>> response) {
        // This runs first on every result, error or not, so the spinner started by a
        // pull-to-refresh is always turned off.
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            List<UserGiftTimesItem> list = response.getData();

            if (list.isEmpty()) {
                fragment.stateLayout.showEmptyText("暂无相关数据");
            } else {
                fragment.stateLayout.showContent();

                fragment.adapter.setItems(list);
            }

        }
    }
}
