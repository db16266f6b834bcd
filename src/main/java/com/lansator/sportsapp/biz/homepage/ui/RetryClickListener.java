/*
 * Retry action for the fragment's error state: it puts the loading view back over rootFl and loads
 * again, and the result returns through onDataLoaded.
 */
package com.lansator.sportsapp.biz.homepage.ui;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class RetryClickListener extends RetryListener {

    final HomePageFragment fragment;

    RetryClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PageStateManager.getInstance().showLoading(fragment.rootFl, null);
        fragment.loadData3();
    }
}
