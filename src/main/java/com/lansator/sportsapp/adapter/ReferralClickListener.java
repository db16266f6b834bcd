/*
 * Handles a row click for ReferralAdapter. Once LoginChecker.checkLogin passes for the adapter's
 * context, which must be an Activity, it starts the product detail screen built by
 * BstProductDetailActivity.intentForProduct for the referral's product id.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.Referral;

class ReferralClickListener implements View.OnClickListener {
    final Referral referral;
    final ReferralAdapter adapter;

    ReferralClickListener(ReferralAdapter adapter, Referral user) {
        this.adapter = adapter;
        this.referral = user;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            Intent intent = BstProductDetailActivity.intentForProduct(adapter.context, referral.getProductId());
            adapter.context.startActivity(intent);
        }
    }
}
