/*
 * Handles the product list reply for ChatSelectProductFragment. An error response shows the
 * retryable error state, an empty list shows a no-data text, and a non-empty list shows the
 * content and replaces the adapter items. It writes to the fragment's package-private pageState
 * and adapter directly.
 */
package com.lansator.bst.biz.message.chat.product;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.ProductListInfo;
import com.lansator.course.model.product.ProductListItem;

import java.util.List;

class ProductListCallback implements ResultCallback<ProductListInfo> {
    final ChatSelectProductFragment fragment;

    ProductListCallback(ChatSelectProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListInfo> response) {
        if (response.hasError()) {
            fragment.pageState.showError();
        } else {
            List<ProductListItem> list = response.getData().getList();

            if (list.isEmpty()) {
                fragment.pageState.showErrorText("暂无相关数据");
            } else {
                fragment.pageState.showContent();
                fragment.adapter.setItems(list);
            }
        }
    }
}
