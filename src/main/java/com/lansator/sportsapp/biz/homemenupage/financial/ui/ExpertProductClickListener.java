/*
 * Opens the product detail page for one expert list entry when its view is clicked, but only when
 * LoginChecker.isLogin reports a logged-in user. The adapter's context is cast to Activity for
 * that check, so the adapter must be built with an Activity and not some other Context.
 */
package com.lansator.sportsapp.biz.homemenupage.financial.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

class ExpertProductClickListener implements View.OnClickListener {
    final ExpertItemAdapter adapter;
    final ExpertListData data;

    ExpertProductClickListener(ExpertItemAdapter adapter, ExpertListData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.isLogin((Activity) this.adapter.context)) {
            Context context = this.adapter.context;
            context.startActivity(BstProductDetailActivity.intentForProduct(context, this.data.getProductId()));
        }
    }
}
