/*
 * Grant callback for the match chat camera item that starts ACTION_VIDEO_CAPTURE from the owning
 * listener's fragment with request code 272.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class VideoCapturePermissionCallback implements PermissionGrantedCallback {
    final CameraPermissionClickListener owner;

    VideoCapturePermissionCallback(CameraPermissionClickListener clickListener) {
        this.owner = clickListener;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean b) {
        // Unlike the pick callbacks in this package, capture starts only when the flag b is true.
        if (b) {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            owner.fragment.startActivityForResult(intent, 272);
        }
    }
}
