/*
 * Delivers the new-product response to NewProductListener, but only while the bound fragment still
 * has a view.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.homepage.HomeNewProduct;
import com.trello.rxlifecycle2.components.support.RxFragment;

class NewProductCallback implements ResultCallback<HomeNewProduct> {
    com.trello.rxlifecycle2.components.support.RxFragment fragment;
    HomeCallbacks.NewProductListener listener;
    HomeDataLoader owner;

    NewProductCallback(HomeDataLoader owner, RxFragment fragment, HomeCallbacks.NewProductListener listener) {
        this.owner = owner;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<HomeNewProduct> result) {
        HomeNewProduct product = result.getData();
        boolean error = result.hasError();
        // A nonzero response code counts as failure even when hasError is false; code 1 with no
        // error still reports false.
        if (result.getCode() != 0) {
            error = true;
        }
        // If the fragment's view is gone, no call is made at all, not even a failure call, so the
        // listener is not reached with a destroyed view.
        if (fragment.getView() != null) {
            listener.onNewProductLoaded(!error, product);
        }
    }
}
