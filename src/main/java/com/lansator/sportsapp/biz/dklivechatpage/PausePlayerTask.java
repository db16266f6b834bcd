/*
 * Pauses the activity's media player if one exists, then resumes video holder playback; the null
 * check lets the holder resume even without a media player.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

class PausePlayerTask implements Runnable {
    final DKLiveActivity activity;

    PausePlayerTask(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.pause();
        }
        activity.videoHolder.resumePlayback();
    }
}
