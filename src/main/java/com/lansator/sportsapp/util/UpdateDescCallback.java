package com.lansator.sportsapp.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Open animation of the floating menu: the items appear as it starts and the menu counts as open.
 */
class UpdateDescCallback extends AnimatorListenerAdapter {
    final FloatingActionMenu menu;

    UpdateDescCallback(FloatingActionMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        menu.showButtons();
        menu.isOpen = true;
    }
}
