/*
 * Loads a product for the detail screen under a progress dialog and stores it in activity.product.
 * Once the product parses, it is rendered, the buttons are bound and a share action is added to
 * the title bar.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.Products;

class ProductResponseListener extends AbStringHttpResponseListener {
    final GoodsDetailActivity activity;

    ProductResponseListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.product = JsonHelper.fromJsonLenient(content,
                Products.class);
        if (this.activity.product != null) {
            activity.showProductInfo();
            activity.bindButtons();
            // The share listener is given this listener so that it can reach activity.product on
            // click, and sharing is offered only after a non-null product.
            activity.setRightImageAndListener(R.drawable.vip_icon_share,
                    new ShareClickListener(this));
        } else {
            // A reply that does not parse shows a generic failure toast; transport errors go to
            // the error handler instead.
            activity.showToast(R.string.operation_fail);
        }
    }
}
