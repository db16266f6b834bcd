/*
 * Handles the tab list response for ProductStarActivity. An error or an empty list shows the empty
 * state; otherwise the content state is shown and the tabs are handed to addTabs.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.star.ProductStarTab;

import java.util.List;

class ProductStarTabsCallback implements ResultCallback<List<ProductStarTab>> {

    final ProductStarActivity activity;

    ProductStarTabsCallback(ProductStarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<ProductStarTab>> response) {
        if (response.hasError()){
            activity.stateLayout.showEmpty();
        } else {
            // The data is read only when there is no error, and it must be non-null here because
            // isEmpty is called on it.
            List<ProductStarTab> tabs = response.getData();

            if (tabs.isEmpty()) {
                activity.stateLayout.showEmpty();
            } else {
                activity.stateLayout.showContent();

                activity.addTabs(tabs);
            }
        }
    }
}
