/*
 * Tracks which photo wall page to request next: loading from the start sets page 1, and each
 * callback advances the page only after a success. So load-more after page 1 asks for page 2, and
 * a failed page is requested again.
 */
package com.lansator.bst.biz.dk.photowall;

import com.lansator.bst.api.dk.photo.PhotoWallApi;

public class PhotoWallPresenter implements PhotoWallContract.Presenter {

    private String paramsId;
    PhotoWallContract.PhotoWallView view;
    int page;

    public PhotoWallPresenter(PhotoWallContract.PhotoWallView view, String paramsId) {
        this.paramsId=paramsId;
        this.view=view;
    }

    @Override
    public void start() {
        loadPhotos();
    }

    private void loadPage(){
        PhotoWallApi.fetchPhotoWall(view.getLifecycleProvider(),paramsId,page,new PhotoWallCallback(this));
    }

    @Override
    public void loadPhotos() {
        page=1;
        loadPage();
    }

    @Override
    public void loadMorePhotos() {
        loadPage();
    }
}
