/*
 * Forwards the submit button's tap to FeedbackActivity.submitFeedback, which does all validation
 * and sending.
 */
package com.lansator.sportsapp.biz.homemenupage.set;

import android.view.View;

class FeedbackClickListener implements android.view.View.OnClickListener {

    final FeedbackActivity activity;

    FeedbackClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitFeedback();
    }
}
