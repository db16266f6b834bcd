/*
 * Permission callback that opens the system image-capture screen for the chat fragment, but only
 * when every requested permission was granted.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class CameraPickCallback implements PermissionGrantedCallback {
    final DkChatFragment fragment;

    CameraPickCallback(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onPermissionResult(List<String> grantedPermissions, boolean isAll) {
        if (isAll) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            fragment.startActivityForResult(intent, 274);
            // The result for request code 274 arrives asynchronously, so this reset happens before
            // it.
            fragment.imagePath = "";
        }
    }
}
