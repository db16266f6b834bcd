/*
 * Click handler that shares the current video through the ShareManager singleton, passing the
 * activity's videoId together with the fixed arguments 1 and 3.
 */
package com.evvevel.play;

import android.view.View;

import com.lansator.sportsapp.core.ShareManager;

class VideoOptionClickListener implements View.OnClickListener {
    final VideoActivity activity;

    VideoOptionClickListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ShareManager.getInstance().share(this.activity, this.activity.videoId, 1, 3);
    }
}
