/*
 * Handles the product list response for ProductListFragment. An error shows the full-screen error
 * state and an empty list shows the no-data message. Any other result replaces the adapter's items
 * and shows the content.
 */
package com.lansator.bst.biz.user.product;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListInfo;

class ProductListCallback implements ResultCallback<ProductListInfo> {
    final ProductListFragment fragment;

    ProductListCallback(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListInfo> response) {
        if (response.hasError()) {
            fragment.stateView.showError();
        } else {
            ProductListInfo info = response.getData();
            if (info.getList().size() == 0) {
                fragment.stateView.showErrorText("暂无相关数据");
            } else {
                fragment.adapter.setItems(info.getList());
                fragment.stateView.showContent();
            }
        }
    }
}
