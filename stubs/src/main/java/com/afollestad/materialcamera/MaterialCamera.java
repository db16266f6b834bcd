// Stand-in for afollestad's MaterialCamera (not served by any registry): a plain stand-in that, instead
// of the library's own recording screen, starts the system camera app's video capture with the time
// limit and a quality from the builder; the result comes back to the fragment's onActivityResult with
// the data the camera app gives (usually a content: URI, not a file in saveDir). The folder, encoding,
// retry and label settings are accepted, but the system camera has no way to take them.
package com.afollestad.materialcamera;

import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

public class MaterialCamera {
    private final Fragment fragment;
    private long countdownMillis = -1;
    private int qualityProfile;

    public MaterialCamera(Fragment fragment) {
        this.fragment = fragment;
    }

    public MaterialCamera saveDir(File dir) {
        return this;
    }

    public MaterialCamera allowRetry(boolean allow) {
        return this;
    }

    public MaterialCamera autoSubmit(boolean auto) {
        return this;
    }

    public MaterialCamera videoEncodingBitRate(int rate) {
        return this;
    }

    /** Longest recording, in milliseconds. */
    public MaterialCamera countdownMillis(long millis) {
        countdownMillis = millis;
        return this;
    }

    public MaterialCamera videoFrameRate(int rate) {
        return this;
    }

    /** 0 asks the camera for low quality, any other profile for high. */
    public MaterialCamera qualityProfile(int profile) {
        qualityProfile = profile;
        return this;
    }

    public MaterialCamera videoPreferredAspect(float ratio) {
        return this;
    }

    public MaterialCamera labelRetry(int stringRes) {
        return this;
    }

    public MaterialCamera labelConfirm(int stringRes) {
        return this;
    }

    /** Starts the video capture; the result goes to the fragment with requestCode. */
    public void start(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (countdownMillis > 0) {
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, (int) (countdownMillis / 1000));
        }
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, qualityProfile == 0 ? 0 : 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
