/*
 * Tap handler for the odds page's full-page message; it shows the loading overlay on the
 * fragment's root, then calls loadOdds for the current page.
 */
package com.lansator.sportsapp.biz.homepage.index.fragment;

import android.view.View;

import com.lansator.common.ui.RetryListener;
import com.lansator.sportsapp.util.PageStateManager;

class RetryClickListener extends RetryListener {
    final OddsChildFragment fragment;

    RetryClickListener(OddsChildFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        PageStateManager.getInstance().showLoading(fragment.rootRl, fragment.contentPadding);
        fragment.loadOdds();
    }
}
