/*
 * Marks the referral shown in BstMatchReferralListActivity as selected and starts payment for it.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstMatchReferralSelectListener implements View.OnClickListener {

  final BstMatchReferralListActivity activity;

  BstMatchReferralSelectListener(BstMatchReferralListActivity activity) {
    this.activity = activity;
  }

    @Override
    public void onClick(View v) {
        if (this.activity.currentReferral != null) {
            // selectedReferral is set before pay is called, so it already holds this referral
            // while pay runs. pay receives "1", the product id, the message id and null.
            this.activity.selectedReferral = this.activity.currentReferral;
            this.activity.pay("1", this.activity.currentReferral.getProductId(), this.activity.currentReferral.getMessageId(), null);
        }

    }
}
