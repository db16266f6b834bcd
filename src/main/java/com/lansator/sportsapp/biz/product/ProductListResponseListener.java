/*
 * Builds BstProductionFragment's row list from the product list reply. A type 0 header row
 * wrapping the already loaded productDetail comes first. Then each status 0 item becomes type 1,
 * and each status 1 or 2 item becomes type 2; other statuses get no row. Failure shows the error
 * view.
 */
package com.lansator.sportsapp.biz.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.product.BstProductModel;

class ProductListResponseListener extends AbStringHttpResponseListener {

    final BstProductionFragment fragment;

    ProductListResponseListener(BstProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.mMultipleStatusView.showContent();
        fragment.productModels.clear();
        // The header row is added on every success, even when productDetail is null.
        fragment.productModels.add(new BstProductModel(0, fragment.productDetail));
        fragment.productItems = JsonHelper.parseList(content, BstProductInfoItem.class);
        if (fragment.productItems != null && fragment.productItems.size() > 0) {
            for (BstProductInfoItem item : fragment.productItems) {
                switch (item.getStatus()) {
                    case 0:
                        fragment.productModels.add(new BstProductModel(1, item));
                        break;
                    case 1:
                    case 2:
                        fragment.productModels.add(new BstProductModel(2, item));
                        break;
                }
            }
            // The adapter is refreshed only for a non-empty parsed list. An empty or unparsable
            // reply leaves the cleared list, holding only the header, without a refresh.
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.mMultipleStatusView.showError();
    }
}
