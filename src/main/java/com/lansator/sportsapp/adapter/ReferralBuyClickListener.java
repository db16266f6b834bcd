/*
 * Starts a purchase for one referral when tapped, but only after NavigationHelper.checkLogin
 * passes; the adapter's context must be an Activity for the cast to succeed.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.Referral;

class ReferralBuyClickListener implements View.OnClickListener {
    final NewReferralAdapter adapter;
    final Referral referral;

    ReferralBuyClickListener(NewReferralAdapter adapter, Referral referral) {
        this.adapter = adapter;
        this.referral = referral;
    }

    @Override
    public void onClick(View v) {
        if (NavigationHelper.checkLogin((Activity) adapter.context)) {//处理是否登录,登录了走这里
            // The referral is stored on the adapter first, so it is already set when
            // requestPurchase runs.
            adapter.referral = referral;
            adapter.requestPurchase("1", referral.getProductId(),
                    referral.getMessageId(), null);
        }
    }
}
