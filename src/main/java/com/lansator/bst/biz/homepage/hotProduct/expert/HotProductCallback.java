/*
 * Handles the product list response for HotProductListFragment. It switches the fragment's
 * stateHelper between error, an empty-data message and content, and fills its adapter.
 */
package com.lansator.bst.biz.homepage.hotProduct.expert;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.ProductListTypeModel;

import java.util.List;

/**
 * {@link HotProductListFragment}的加载商品回调的实现
 */

class HotProductCallback implements ResultCallback<ProductListTypeModel> {

    final HotProductListFragment fragment;

    HotProductCallback(HotProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ProductListTypeModel> response) {
        if (response.hasError()) {
            fragment.stateHelper.showError();
        } else {
            List<ProductListItem> list = response.getData().getList();
            // An empty list shows the "no related data yet" text through the error view instead of
            // the content, leaving the adapter unchanged.
            if (list.isEmpty()) {
                fragment.stateHelper.showErrorText("暂无相关数据");
            } else {
                fragment.stateHelper.showContent();
                fragment.adapter.setItems(list);
            }
        }

    }
}
