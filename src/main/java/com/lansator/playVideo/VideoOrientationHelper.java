package com.lansator.playVideo;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Hides the status bar while a video fills the screen and shows it again afterwards.
 */
public final class VideoOrientationHelper {

    private VideoOrientationHelper() {
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
