/*
 * Retry handler for the big-odds fragment. It shows the loading state over the fragment's root
 * frame with no content rect, then calls loadData(false).
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class BigOddsFragmentClickListener extends RetryListener {
    final BigOddsFragment fragment;

    BigOddsFragmentClickListener(BigOddsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PageStateManager.getInstance().showLoading(fragment.rootFl, null);
        fragment.loadData(false);
    }
}
