/*
 * Opens the product detail page for the referral currently shown in BstMatchReferralListActivity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;

class BstMatchReferralDetailClickListener implements View.OnClickListener {
  final BstMatchReferralListActivity activity;

  BstMatchReferralDetailClickListener(BstMatchReferralListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Both checks must pass: LoginChecker must report a logged-in user, and a current referral
    // must be set. If either fails, this listener does nothing further.
    if (LoginChecker.isLoggedIn(this.activity)) {
      if (this.activity.currentReferral != null) {
        // The detail intent is built from the referral's product id alone.
        Intent intent = BstProductDetailActivity.intentForProduct(this.activity,
            this.activity.currentReferral.getProductId());
        this.activity.startActivity(intent);
      }
    }
  }
}
