/*
 * Response handler for deleting a shopping cart item. A progress dialog covers the request. A
 * failure goes to ErrorHandler and shows a failure toast, while success shows a success toast and
 * reloads the cart.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.ToastUtil;

class CartDeleteResponseListener extends AbStringHttpResponseListener {
    final GoodsShopingCartActivity activity;

    CartDeleteResponseListener(GoodsShopingCartActivity goodsShopingCartActivity) {
        this.activity = goodsShopingCartActivity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(this.activity, error);
        ToastUtil.showToast(this.activity, R.string.ffokdelshoppingfail,Toast.LENGTH_SHORT);
    }

    @Override
    public void onFinish() {
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        this.activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ToastUtil.showToast(this.activity, R.string.ffokdelshoppingsucess,Toast.LENGTH_SHORT);
        // The cart is fetched again through loadCart instead of removing the item locally, so the
        // list matches the server after the delete.
        this.activity.loadCart();
    }
}
