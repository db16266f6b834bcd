package com.lansator.sportsapp.biz.homepage.index.filter;

import android.text.TextUtils;
import android.view.View;

import com.lansator.common.ui.RetryListener;

/**
 * A tap on the empty or failed page loads the handicaps again.
 */
class HandicapRetryListener extends RetryListener {
    final FilterHandicapActivity activity;

    HandicapRetryListener(FilterHandicapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestData(TextUtils.isEmpty(activity.handicapType) ? "an" : activity.handicapType);
    }
}
