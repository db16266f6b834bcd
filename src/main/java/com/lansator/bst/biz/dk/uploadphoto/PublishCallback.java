/*
 * Handles the file-upload response, the first step of publishing, and carries the image file,
 * description and label-id JSON on to the second step. An error response or an empty result list
 * reports failure to the view. Otherwise the URL of the first uploaded file goes to doPublish,
 * which sends the photo record; publish uploads a single file, so only element zero is used.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.common.UploadFileInfo;

import java.io.File;
import java.util.List;

class PublishCallback implements ResultCallback<List<UploadFileInfo>> {
  final UploadPhotoPresenterImpl presenter;
  final File imageFile;
  final String description;
  final String labelIdsJson;

  PublishCallback(UploadPhotoPresenterImpl presenter, File imageFile, String description, String labelIdsJson) {
    this.presenter = presenter;
    this.imageFile = imageFile;
    this.description = description;
    this.labelIdsJson = labelIdsJson;
  }

  @Override
  public void onResult(ApiRequestResponse2<List<UploadFileInfo>> response) {
    if (response.hasError()) {
      presenter.view.showPublishResult(false);
    } else {
      List<UploadFileInfo> infoList = response.getData();
      // An empty list counts as failure, so get(0) below is reached only when at least one entry
      // exists.
      if (infoList.size() == 0) {
        presenter.view.showPublishResult(false);
      } else {
        /*
        上传本地图片到服务器, 获得url
         */
        String imgUrl = infoList.get(0).getUrl();
        presenter.doPublish(imageFile, imgUrl, description, labelIdsJson);
      }
    }
  }
}
