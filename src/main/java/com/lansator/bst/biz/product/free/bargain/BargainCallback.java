/*
 * Fills a bargain ListFragment from the bargain index response. The refresh spinner is stopped
 * first, whatever the outcome. An error switches the state view to its error page, an empty
 * bargain list shows a placeholder text, and a non-empty list shows the content and replaces the
 * adapter's items.
 */
package com.lansator.bst.biz.product.free.bargain;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.pin.ProductBargainIndexInfo;
import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

class BargainCallback implements ResultCallback<ProductBargainIndexInfo> {

    final ListFragment fragment;

    BargainCallback(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductBargainIndexInfo> response) {
        fragment.refreshLayout.setRefreshing(false);
        if (response.hasError()) {
            fragment.stateView.showError();
        } else {
            List<TjListItem> items = response.getData().getBargain();

            if (items.isEmpty()) {
                fragment.stateView.showErrorText("砍价推介正在赶来的路上");
            } else {
                fragment.stateView.showContent();
                fragment.adapter.setItems(items);
            }
        }
    }
}
