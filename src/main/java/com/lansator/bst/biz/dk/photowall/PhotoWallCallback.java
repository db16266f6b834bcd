package com.lansator.bst.biz.dk.photowall;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.PhotoWallModel;

/**
 * 照片墙
 */
class PhotoWallCallback implements ResultCallback<PhotoWallModel> {

    final PhotoWallPresenter presenter;
    /**
     * The page this request asked for, kept so that an answer arriving after a refresh reset the
     * presenter's page still counts as its own page.
     */
    final int page;

    PhotoWallCallback(PhotoWallPresenter presenter) {
        this.presenter = presenter;
        this.page = presenter.page;
    }

    @Override
    public void onResult(ApiRequestResponse2<PhotoWallModel> response) {
        // The requested page number is passed to the view. This keeps setPageItems and the footer
        // logic on the page just requested.
        if (response.hasError()) {
            presenter.view.onRequestError(page, response.getError());
        } else {
            PhotoWallModel model = response.getData();
            presenter.view.showPhotos(page, model.isFenYe(), response.getData().getList());
            // The page only advances on success, so retrying after a failed load-more requests the
            // same page again.
            presenter.page = page + 1;
        }
    }
}
