/*
 * Click handler whose click does nothing. It only stores the activity it was given.
 */
package com.evvevel.upload;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    NoOpClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
