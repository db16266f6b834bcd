/*
 * Handles the final step of publishing by passing the add-photo response to showPublishResult,
 * false on error and true otherwise. The fragment then either finishes the activity with RESULT_OK
 * or shows a retry toast.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;

class PublishResultCallback implements ResultCallback<String> {
  final UploadPhotoPresenterImpl presenter;

  PublishResultCallback(UploadPhotoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<String> response) {
    if (response.hasError()) {
      presenter.view.showPublishResult(false);
    } else {
      presenter.view.showPublishResult(true);
    }
  }
}
