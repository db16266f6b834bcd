/*
 * Receives one upload's callbacks from UFileUploader for a fixed file name. Progress goes to the
 * uploader only after a positive max has arrived. Success submits the file's URL through the
 * uploader's api, with the uploader receiving the result. Failure goes straight to onResult(false,
 * null).
 */
package com.lansator.bst.biz.expert;

import android.util.Log;

import com.lansator.sportsapp.core.UFileUploader;

class UploadResultListener implements UFileUploader.UploadListener {
  final MediaUploader uploader;

  final String fileName;

  UploadResultListener(MediaUploader uploader, String fileName) {
    this.uploader = uploader;
    this.fileName = fileName;
  }

  @Override
  public void isSuccess(Boolean success) {
    // A null Boolean counts as failure.
    if (null != success && success) {
      String fileUrl = uploader.getFileUrl(fileName);
      Log.d("expert_upload_url ",fileUrl);
      uploader.api.submitFileUrl(uploader.context, 1, fileUrl, -1L, uploader);
    } else {
      uploader.onResult(false, null);
    }
  }

  /**
   * The file size in bytes, told before the upload starts.
   */
  int max;

  @Override
  public void maxper(int max) {
    this.max = max;
  }

  @Override
  public void postprogress(int progress) {
    // Skipping a max of zero keeps updateProgress from dividing by zero.
    if (max > 0) {
      uploader.updateProgress(progress, max);
    }
  }
}
