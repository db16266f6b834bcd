/*
 * Click handler that closes the given UserGuideActivity; it is used for its skip action.
 */
package com.lansator.bst.biz.guide;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final UserGuideActivity activity;

    FinishClickListener(UserGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
