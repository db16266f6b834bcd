/*
 * Runs after CameraDialogListener's permission request. When the permission is granted, it
 * launches the system image-capture activity from the fragment, so the result comes back to that
 * fragment.
 */
package com.lansator.bst.biz.match;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class CameraPermissionCallback implements PermissionGrantedCallback {
    final CameraDialogListener owner;

    CameraPermissionCallback(CameraDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean isGranted) {
        // Nothing happens when the permission is refused.
        if (isGranted) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 257 is the request code that returns with the capture result.
            owner.fragment.startActivityForResult(intent, 257);
        }
    }
}
