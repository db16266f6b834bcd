/*
 * Closes the screen on tap by finishing the adapter's context. That context must be an Activity,
 * or the cast throws.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.app.Activity;
import android.view.View;

/*package*/ class FinishClickListener implements View.OnClickListener {
    final RealTimeGuessAdapter2 adapter;

    /*package*/ FinishClickListener(RealTimeGuessAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        ((Activity) adapter.context).finish();
    }
}
