/*
 * Restarts the animated drawable in the first slot of a compound-drawable array and records it on
 * the adapter as its current audio animation. The cast requires slot 0 to hold an
 * AnimationDrawable.
 */
package com.lansator.sportsapp.biz.dklivechatpage.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;

class AnimationStarter implements Runnable {
    final DKChatRoomAdapter adapter;
    final Drawable[] drawables;

    AnimationStarter(DKChatRoomAdapter adapter, Drawable[] drawables) {
        this.adapter = adapter;
        this.drawables = drawables;
    }

    @Override
    public void run() {
        AnimationDrawable animationDrawable = (AnimationDrawable) drawables[0];
        // Stopping a running animation before start makes it replay from its first frame rather
        // than continue.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        animationDrawable.start();
        adapter.audioAnimation = animationDrawable;
    }
}
