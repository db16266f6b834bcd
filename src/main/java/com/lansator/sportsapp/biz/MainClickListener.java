/*
 * Each click on the attached view toggles the main activity's cover with animation.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class MainClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.toggleCoverAnimated();
    }
}
