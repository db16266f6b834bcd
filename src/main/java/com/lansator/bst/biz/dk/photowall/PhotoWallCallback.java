package com.lansator.bst.biz.dk.photowall;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.PhotoWallModel;

/**
 * 照片墙
 */
class PhotoWallCallback implements ResultCallback<PhotoWallModel> {

    final PhotoWallPresenter presenter;

    PhotoWallCallback(PhotoWallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<PhotoWallModel> response) {
        // The page number is passed to the view before it is advanced. This keeps setPageItems and
        // the footer logic on the page just requested.
        if (response.hasError()) {
            presenter.view.onRequestError(presenter.page, response.getError());
        } else {
            PhotoWallModel model = response.getData();
            presenter.view.showPhotos(presenter.page, model.isFenYe(), response.getData().getList());
            // The page only advances on success, so retrying after a failed load-more requests the
            // same page again.
            presenter.page = presenter.page + 1;
        }
    }
}
