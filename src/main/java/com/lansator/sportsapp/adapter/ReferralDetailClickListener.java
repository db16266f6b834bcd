/*
 * Opens the product detail screen for one referral's product id when tapped, but only if
 * NavigationHelper.checkLogin passes for the adapter's context.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.Referral;

 class ReferralDetailClickListener implements View.OnClickListener {
    final NewReferralAdapter adapter;
    final Referral referral;
     ReferralDetailClickListener(NewReferralAdapter adapter, Referral referral) {
        this.adapter = adapter;
        this.referral = referral;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to Activity, so any other kind of context throws
        // ClassCastException here.
        if (NavigationHelper.checkLogin((Activity) adapter.context)) {
            Intent intent = BstProductDetailActivity.intentForProduct(adapter.context, referral.getProductId());
            adapter.context.startActivity(intent);
        }
    }
}
