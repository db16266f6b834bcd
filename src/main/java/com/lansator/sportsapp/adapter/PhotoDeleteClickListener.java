/*
 * Removes one photo from the upload grid, then rebuilds the add-button placeholder so it reappears
 * once the count falls below the maximum.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.PhotoModel;

class PhotoDeleteClickListener implements View.OnClickListener {

    final PhotoModel photo;
    final UploadPhotoReviewAaptert adapter;

    PhotoDeleteClickListener(UploadPhotoReviewAaptert adapter, PhotoModel photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        // Removal must come first, because updateAddButton decides from the list size after it.
        adapter.removeItem(photo);
        adapter.updateAddButton();
    }
}
