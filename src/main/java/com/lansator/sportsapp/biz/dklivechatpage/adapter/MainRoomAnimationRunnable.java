/*
 * Restarts the AnimationDrawable held in the first array slot and records it in the adapter's
 * audioAnimation field.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

class MainRoomAnimationRunnable implements Runnable {
    final DKMainRoomAdapter adapter;
    final Drawable[] drawables;

    MainRoomAnimationRunnable(DKMainRoomAdapter adapter, Drawable[] drawables) {
        this.adapter = adapter;
        this.drawables = drawables;
    }

    @Override
    public void run() {
        AnimationDrawable animationDrawable = (AnimationDrawable) drawables[0];
        // Calling start() on a running AnimationDrawable does not restart it, so it is stopped
        // first to begin again from frame one.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        adapter.audioAnimation = animationDrawable;
    }
}
