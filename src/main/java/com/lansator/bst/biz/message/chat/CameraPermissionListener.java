/*
 * Launches the system image-capture activity on the fragment for a result once camera permission
 * is granted, then clears the fragment's imagePath. A denied request does nothing.
 */
package com.lansator.bst.biz.message.chat;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class CameraPermissionListener implements PermissionGrantedCallback {
    private final MessageChatFragment fragment;

    CameraPermissionListener(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean granted) {
        if (!granted) return;

        Intent cameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        fragment.startActivityForResult(cameraIntent, 274);
        fragment.imagePath = "";
    }
}
