/*
 * Animation callback that hides the countdown view when the animation ends. For target state 1 it
 * then starts recording, unless the activity has no streaming object or has set animationDisabled.
 */
package com.evvevel.upload;

import android.view.View;
import android.view.animation.Animation;

class RecordingAnimationListener implements Animation.AnimationListener {
    private final BasePublishDemo activity;
    private final int targetState;

    RecordingAnimationListener(BasePublishDemo activity, int targetState) {
        this.activity = activity;
        this.targetState = targetState;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.tvCountdown.setVisibility(View.GONE);
        // Confirming the end of the live sets animationDisabled. After that, a countdown animation
        // that ends cannot start recording again.
        if (targetState == 1 && activity.streaming != null && !activity.animationDisabled) {
            activity.streaming.startRecording();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
