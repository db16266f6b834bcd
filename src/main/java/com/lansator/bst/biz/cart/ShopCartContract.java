/*
 * Pairs the cart view with its presenter: the view exposes its Context, and the presenter offers
 * loadCart, which the fragment calls on retry.
 */
package com.lansator.bst.biz.cart;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;

public interface ShopCartContract {
    interface ShopCartView extends BaseView<ShopCartPresenter>{
        Context getContext();
    }

    interface ShopCartPresenter extends BasePresenter{
        void loadCart();
    }
}
