/*
 * Starts loading media for SelectMediaActivity once the permission request succeeds. It passes the
 * activity's requestCode and the activity itself to MediaLoader.
 */
package com.lansator.bst.common.selectMedia.ui;

import com.lansator.bst.common.media.MediaLoader;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class PermissionGrantedHandler implements PermissionGrantedCallback {
    final SelectMediaActivity activity;

    PermissionGrantedHandler(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionResult(List<String> granted, boolean totally) {
        // Media is only loaded once every requested permission is granted
        if (totally) {
            // After a partial grant this handler does nothing.
            MediaLoader.getInstance().load(activity, activity.requestCode, activity);
        }
    }
}
