/*
 * Click handler that closes ExpertLiveinfoActivity by calling finish on it, whichever view was
 * clicked.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ExpertLiveinfoActivity activity;

    FinishClickListener(ExpertLiveinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
