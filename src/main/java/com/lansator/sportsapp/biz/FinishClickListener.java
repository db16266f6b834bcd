/*
 * Closes the held activity whenever the view this listener is attached to is clicked; the clicked
 * view itself is ignored.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final AbstractActivity activity;

    FinishClickListener(AbstractActivity abstractActivity) {
        this.activity = abstractActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
