package com.lansator.ui.setup;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * What every screen of the course app sets first: the portrait lock. A video that goes full screen
 * turns the screen to landscape itself and back afterwards.
 */
public final class ActivitySetup {

    private ActivitySetup() {
    }

    public static void init(Activity activity, boolean portrait) {
        if (portrait) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
