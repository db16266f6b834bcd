/*
 * Closes ImageActivity on a single tap in the PhotoView; the view and the tap coordinates passed
 * to onViewTap are ignored.
 */
package com.lansator.sportsapp.biz.homepage;

import android.view.View;

class ImageTapFinisher implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final ImageActivity activity;

    ImageTapFinisher(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewTap(View view, float v, float v1) {
        activity.finish();
    }
}
