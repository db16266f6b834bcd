/*
 * Updates the gallery's confirm button when a photo is toggled: enabling follows this change's
 * selected flag, and the text shows the selected count against maxSelect, e.g. "选择(2/9)".
 */
package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.adapter.PhotoAdapter;

class CustomPhotoSelectListener implements PhotoAdapter.SelectionListener {
    private CustomPhotoGalleryActivity activity;

    CustomPhotoSelectListener(CustomPhotoGalleryActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(int imageId, boolean selected) {
        activity.setRightEnabled(selected);
        activity.setRightText("选择" + "(" + activity.adapter.getSelectedPhotos().size() + "/"
                + activity.maxSelect + ")");

    }

}
