/*
 * Click handler for the writings list screen: each click starts LaunchWritingsActivity from that
 * activity, with no extras attached.
 */
package com.lansator.sportsapp.biz.bstpage.writings;

import android.content.Intent;
import android.view.View;

class LaunchWritingsClickListener implements View.OnClickListener {
    final WritingsListActivity activity;

    LaunchWritingsClickListener(WritingsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LaunchWritingsActivity.class));
    }
}
