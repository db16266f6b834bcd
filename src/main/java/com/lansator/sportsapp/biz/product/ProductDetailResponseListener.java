/*
 * Handles the product detail reply for BstProductionFragment. A failure shows the error view, and
 * completion ends the pull-to-refresh animation. A parsed detail that carries data chains into
 * loadProductDetail.
 */
package com.lansator.sportsapp.biz.product;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BstProductDetail;

class ProductDetailResponseListener extends AbStringHttpResponseListener {

    final BstProductionFragment fragment;

    ProductDetailResponseListener(BstProductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.mMultipleStatusView.showError();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // onSuccess already ends the refresh, so on success this is a second call. On failure it
        // is the only call that ends the refresh animation.
        fragment.mPtrFrameLayout.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.mPtrFrameLayout.refreshComplete();
        // productDetail is replaced even when parsing fails, leaving it null.
        // The gold status request (loadProductDetail) runs only when data is present.
        fragment.productDetail = JsonHelper.fromJsonLenient(content, BstProductDetail.class);
        if (fragment.productDetail != null && fragment.productDetail.getData() != null) {
            fragment.loadProductDetail();
        }
    }
}
