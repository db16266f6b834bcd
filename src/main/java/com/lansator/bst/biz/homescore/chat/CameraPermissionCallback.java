/*
 * Starts the system image-capture activity from the listener's fragment once the permission
 * request is granted; a denial does nothing.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;

import java.util.List;

import com.lansator.lib.permission.PermissionGrantedCallback;

class CameraPermissionCallback implements PermissionGrantedCallback {
  final StoragePermissionClickListener listener;

  CameraPermissionCallback(StoragePermissionClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onPermissionResult(List<String> permissions, boolean granted) {
    if (granted) {
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      // Fragment.startActivityForResult sends the outcome, with request code 257, to that
      // fragment's onActivityResult.
      listener.fragment.startActivityForResult(intent, 257);
    }
  }
}
