/*
 * Receives the goods list response. It shows a progress dialog at the start only when asked,
 * always dismisses it at the end, and on success replaces the activity's products and rebuilds its
 * views.
 */
package com.lansator.sportsapp.biz.goodspage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.GoodsTopProducts;

class ProductLoadListener extends AbStringHttpResponseListener {
    final GoodsViewActivity activity;
    /**
     * False for pull-to-refresh loads. Only the start differs, since the dialog is dismissed
     * either way.
     */
    final boolean showProgress;

    ProductLoadListener(GoodsViewActivity activity, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showProgress)
            activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Replaces the list object; the existing adapters keep pointing at the previous list until
        // initViews builds new ones.
        activity.products = JsonHelper.parseList(content,
                GoodsTopProducts.class);
        // initViews runs only when parsing returned a list.
        if (activity.products != null) {
            activity.initViews();
        }
    }
}
