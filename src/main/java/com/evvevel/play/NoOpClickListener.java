/*
 * Click handler whose onClick does nothing; it holds the activity but never uses it.
 */
package com.evvevel.play;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final VideoActivity activity;

    NoOpClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
    }
}
