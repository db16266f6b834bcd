/*
 * Runs once the storage write permission is granted and starts the save on the activity, reached
 * through the click listener.
 */
package com.lansator.bst.common;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class SaveGrantedCallback implements PermissionGrantedCallback {
    final SaveOptionClickListener activity;

    SaveGrantedCallback(SaveOptionClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean all) {
        // The listener's own activity field leads to the viewer that owns the image URL.
        this.activity.activity.saveImage();
    }
}
