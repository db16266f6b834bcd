/*
 * Opens the product detail screen for one expert's product when a row is tapped, but only after
 * LoginChecker.checkLogin accepts the adapter's context.
 */
package com.lansator.sportsapp.adapter.product;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

class ExpertProductClickListener implements View.OnClickListener {
    final RecommendExpertAdapter2 adapter;
    final ExpertListData expert;

    ExpertProductClickListener(RecommendExpertAdapter2 adapter, ExpertListData expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    @Override
    public void onClick(View v) {
        // adapter.context is cast to Activity for the login check, so it must be an Activity or
        // the cast throws ClassCastException.
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            adapter.context.startActivity(BstProductDetailActivity.intentForProduct(adapter.context, expert.getProductId()));
        }
    }
}
