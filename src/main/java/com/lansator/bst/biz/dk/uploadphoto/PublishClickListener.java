/*
 * Toolbar publish action: each click runs UploadPhotoFragment.submitPhoto, which checks the input
 * and starts the upload.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.view.View;

class PublishClickListener implements View.OnClickListener {
  final DkUploadPhotoActivity activity;
  final UploadPhotoFragment fragment;

  PublishClickListener(DkUploadPhotoActivity activity, UploadPhotoFragment fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.submitPhoto();
  }
}
