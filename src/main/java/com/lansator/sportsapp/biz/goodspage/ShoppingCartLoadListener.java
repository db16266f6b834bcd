/*
 * Receives the cart list response. Success parses the body into ShoppingCart items, hands them to
 * setCartItems and then recomputes the total, while failure reports the error and passes null. The
 * start and finish callbacks do nothing, so no progress dialog is shown while the cart loads.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ShoppingCart;

class ShoppingCartLoadListener extends AbStringHttpResponseListener {
    final GoodsShopingCartActivity activity;

    ShoppingCartLoadListener(GoodsShopingCartActivity goodsShopingCartActivity) {
        this.activity = goodsShopingCartActivity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Failures go to ErrorHandler; a null list leaves the cart as it was and stops the refresh.
        ErrorHandler.handle(this.activity, error);
        this.activity.setCartItems(null);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        this.activity.setCartItems(JsonHelper.parseList(content, ShoppingCart.class));
        // Runs after setCartItems so the total is computed from the new items.
        this.activity.updateSumPrice();
    }
}
