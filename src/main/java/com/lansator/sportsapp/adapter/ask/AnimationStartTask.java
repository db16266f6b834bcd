/*
 * Runnable that restarts a frame-by-frame animation taken from the first slot of a drawable array.
 */
package com.lansator.sportsapp.adapter.ask;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

class AnimationStartTask implements Runnable {
    final QuestionLookerAdapter adapter;
    final Drawable[] drawables;

    AnimationStartTask(QuestionLookerAdapter adapter, Drawable[] drawables) {
        this.adapter = adapter;
        this.drawables = drawables;
    }

    @Override
    public void run() {
        // Restart the animation of the first drawable from its beginning
        AnimationDrawable animation = (AnimationDrawable)this.drawables[0];
        // AnimationDrawable.start() does nothing while the animation is already running, so
        // stopping first makes it begin again from frame one; the cast throws if slot zero is not
        // an AnimationDrawable.
        if(animation.isRunning()) {
            animation.stop();
        }

        animation.start();
    }
}
