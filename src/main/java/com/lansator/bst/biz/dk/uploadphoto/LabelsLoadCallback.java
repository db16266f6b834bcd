/*
 * Delivers the label request result to the presenter's view: an error response triggers
 * showLabelsError, and otherwise the returned list goes to showLabels, which replaces the
 * fragment's labels. It reads the presenter's package-private view field directly.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.PhotoLabelData;

import java.util.List;

class LabelsLoadCallback implements ResultCallback<List<PhotoLabelData>> {
  final UploadPhotoPresenterImpl presenter;

  LabelsLoadCallback(UploadPhotoPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResult(ApiRequestResponse2<List<PhotoLabelData>> response) {
    if (response.hasError()) {
      presenter.view.showLabelsError();
    } else {
      presenter.view.showLabels(response.getData());
    }
  }
}
