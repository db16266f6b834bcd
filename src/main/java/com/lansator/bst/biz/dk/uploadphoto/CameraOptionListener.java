/*
 * Action-sheet option that starts the system camera whatever index it receives; the result comes
 * back to UploadPhotoFragment.onActivityResult under REQUEST_CAPTURE_IMAGE.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

class CameraOptionListener implements ActionSheetDialog.ActionSheetListener {
  final UploadPhotoFragment fragment;

  CameraOptionListener(UploadPhotoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(int index) {
    // With no output URI supplied, the camera app returns only a small Bitmap in the "data" extra,
    // and that extra is what the fragment reads back.
    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    fragment.startActivityForResult(captureIntent, UploadPhotoFragment.REQUEST_CAPTURE_IMAGE);
  }
}
