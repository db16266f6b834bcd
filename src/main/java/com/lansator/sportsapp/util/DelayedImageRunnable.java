package com.lansator.sportsapp.util;

import android.view.View;

/**
 * The view update that ViewUpdateTask runs: the view is redrawn.
 */
final class DelayedImageRunnable {

    private DelayedImageRunnable() {
    }

    static void updateView(View view) {
        view.invalidate();
    }
}
