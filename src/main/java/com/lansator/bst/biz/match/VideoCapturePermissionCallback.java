/*
 * Runs after VideoPermissionDialogListener's permission request. When the permission is granted,
 * it launches the system video-capture activity from the fragment, so the recording result returns
 * there.
 */
package com.lansator.bst.biz.match;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class VideoCapturePermissionCallback implements PermissionGrantedCallback {
    final VideoPermissionDialogListener owner;

    VideoCapturePermissionCallback(VideoPermissionDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean isGranted) {
        // A refused permission starts nothing.
        if (isGranted) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // 272 is the request code that comes back with the video result.
            owner.fragment.startActivityForResult(intent, 272);
        }
    }
}
