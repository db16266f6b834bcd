package com.lansator.sportsapp.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Close animation of the floating menu: the items are hidden once they have slid back.
 */
class MenuCloseListener extends AnimatorListenerAdapter {
    final FloatingActionMenu menu;

    MenuCloseListener(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        menu.hideButtons();
    }
}
