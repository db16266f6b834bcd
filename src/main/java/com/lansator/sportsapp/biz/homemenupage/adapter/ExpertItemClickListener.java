/*
 * Handles a tap on an expert row. The adapter's interceptor gets the first chance at it; then the
 * user must be logged in. Only after both does it open the product detail screen for the row's
 * product id.
 */
package com.lansator.sportsapp.biz.homemenupage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.ExpertListData;

class ExpertItemClickListener implements View.OnClickListener {
    final ExpertRecommendAdapter adapter;
    final ExpertListData data;
    final int position;

    ExpertItemClickListener(ExpertRecommendAdapter adapter, ExpertListData data, int position) {
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.interceptor != null) {
            // An interceptor returning true consumes the tap, so the login check and navigation
            // are skipped.
            if (adapter.interceptor.shouldIntercept(data, position)) {
                return;
            }
        }

        // The adapter's context is cast to Activity, so the adapter must be created with an
        // Activity.
        if (!NavigationHelper.checkLogin((Activity) adapter.context)) {
            return;
        }

        // all to product detail
        Intent intent = BstProductDetailActivity.intentForProductId(adapter.context, String.valueOf(data.getProductId()));
        adapter.context.startActivity(intent);
    }
}
