/*
 * Click handler that closes the current screen by calling finish on the adapter's context, so that
 * context must be an Activity or the cast throws.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.app.Activity;
import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final RealTimeGuessAdapter adapter;

    FinishActivityListener(RealTimeGuessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((Activity) this.adapter.context).finish();
    }
}
