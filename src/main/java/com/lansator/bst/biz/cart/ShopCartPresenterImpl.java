/*
 * Cart presenter holding the view passed at construction; the fragment reaches it through loadCart
 * when the user retries.
 */
package com.lansator.bst.biz.cart;

public class ShopCartPresenterImpl implements ShopCartContract.ShopCartPresenter {
    private ShopCartContract.ShopCartView view;

    public ShopCartPresenterImpl(ShopCartContract.ShopCartView view) {
        this.view = view;
    }

    @Override
    public void loadCart() {

    }

    @Override
    public void start() {

    }
}
