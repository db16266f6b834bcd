/*
 * Retry handler for the compare page. On click it shows the loading state over the activity's root
 * layout, using contentRect, and then reloads through loadData.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class BigOddsCompareRootClickListener extends RetryListener {
    final BigOddsCompareActivity activity;

    BigOddsCompareRootClickListener(BigOddsCompareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PageStateManager.getInstance().showLoading(activity.rootLl, activity.contentRect);
        activity.loadData();
    }
}
