/*
 * Starts the share screen from the adapter's context when the bound view is clicked.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.share.ShareActivity;

/**
 * 未购买时点击分享的监听器
 */
class NoBuyShareListener implements View.OnClickListener {
    final ProductDetailNoBuyAdapter adapter;

    NoBuyShareListener(ProductDetailNoBuyAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        // The intent comes from ShareActivity.newIntent with the fixed arguments 0 and 1.
        context.startActivity(ShareActivity.newIntent(context, 0,1));
    }
}
