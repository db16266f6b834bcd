/*
 * Click handler that simply finishes the VideoActivity, unlike VideoActionClickListener, which
 * goes through closeAndFinish.
 */
package com.evvevel.play;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final VideoActivity activity;

    FinishClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
