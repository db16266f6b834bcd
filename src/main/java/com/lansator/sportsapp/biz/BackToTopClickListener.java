/*
 * On click, asks the activity's pull list to go back to position 0 and hides the back-to-top
 * button at once rather than waiting for scroll events.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class BackToTopClickListener implements View.OnClickListener {
    private BaseListActivity activity;
    BackToTopClickListener(BaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPullView.requestPositionToScreen(0, true);
        activity.btnTop.setVisibility(View.GONE);

    }
}
