/*
 * Applies the result of one VIP product request to VipProductListFragment. It stops the refresh
 * spinner, then shows the error state, the empty state, or the content, with the list replacing
 * all of the adapter's items.
 */
package com.lansator.bst.biz.homepage.vipWorld.productList;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.vip.VipProductListInfo;

import java.util.List;

class VipProductListCallback implements ResultCallback<VipProductListInfo> {
    final VipProductListFragment fragment;

    VipProductListCallback(VipProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<VipProductListInfo> response) {
        fragment.refreshLayout.setRefreshing(false);

        if (response.hasError()) {
            fragment.stateLayout.showError();
        } else {
            List<ProductListItem> list = response.getData().getList();
            if (list.isEmpty()) {
                fragment.stateLayout.showErrorText("");
            } else {
                fragment.stateLayout.showContent();
                // setItems replaces the items rather than appending, because this list loads in a
                // single request with no paging.
                fragment.adapter.setItems(list);
            }
        }
    }
}
