/*
 * Passes the start and end of a MediaPanel animation to the panel's callback, along with the
 * visible flag this listener was built with. Repeat events are ignored.
 */
package com.lansator.bst.common.selectMedia.ui;

import android.view.animation.Animation;

class PanelAnimationListener implements Animation.AnimationListener {
    final MediaPanel panel;
    final boolean visible;

    PanelAnimationListener(MediaPanel panel, boolean visible) {
        this.panel = panel;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The callback is read when each event fires, so setting or clearing it during an
        // animation takes effect, and a null callback is skipped.
        if (panel.callback != null) {
            panel.callback.onPanelAnimationStart(visible);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (panel.callback != null) {
            panel.callback.onPanelAnimationEnd(visible);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
