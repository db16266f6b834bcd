/*
 * Passes pull-to-refresh events to the activity, so each pull reloads the page through
 * loadConsumeUrl.
 */
package com.lansator.sportsapp.biz.homemenupage.consumelist;

import com.ab.view.listener.AbOnRefreshListener;

class ConsumeListRefreshListener implements AbOnRefreshListener {
    final ConsumeListActivity activity;

    ConsumeListRefreshListener(ConsumeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.loadConsumeUrl();
    }
}
