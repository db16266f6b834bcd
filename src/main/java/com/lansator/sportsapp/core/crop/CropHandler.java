package com.lansator.sportsapp.core.crop;

import android.content.Intent;
import android.net.Uri;

/**
 * A screen that picks a picture (camera or gallery), lets the user crop it and gets the result
 * through {@link CropHelper#handleResult}.
 */
public interface CropHandler {

    /** The cropped picture (or the picked one, when no crop was asked for). */
    void onCropped(Uri uri);

    /** The cropped picture made smaller (when {@link CropParams#compress} is set). */
    void onCompressed(Uri uri);

    /** The user backed out. */
    void onCancel();

    /** Something failed; the message says what. */
    void showToast2(String message);

    /** Starts the next step (the crop screen) for a result. */
    void launchIntent(Intent intent, int requestCode);

    /** The screen's crop settings. */
    CropParams getShareHelper();
}
