/*
 * Click handler that closes the live list screen it was built with by finishing that activity.
 */
package com.lansator.sportsapp.biz.live;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LiveListActivity activity;

    BackClickListener(LiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
