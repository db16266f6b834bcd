/*
 * Click handler for IntelligentLiveFragment's message overlay, which reloads the list with the
 * loading overlay shown.
 */
package com.lansator.sportsapp.biz.onlinepage.livetab;

import android.view.View;

import com.lansator.common.ui.RetryListener;

class RetryClickListener extends RetryListener {
    final IntelligentLiveFragment fragment;

    RetryClickListener(IntelligentLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadData(true);
    }
}
