/*
 * Click listener that calls toggleCoverAnimated on the MainActivity it was given, once per click.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class MenuCancelListener implements View.OnClickListener {
    final MainActivity activity;

    MenuCancelListener(MainActivity a) {
        activity = a;
    }

    public void onClick(View v) {
        activity.toggleCoverAnimated();
    }
}
