/*
 * On a tap on the zoomable photo, asks the hosting image-set activity to rerun initViews, then
 * toggles the pager's count indicator.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.homepage.NewsImageSetActivity;

class PhotoViewTapListener implements uk.co.senab.photoview.PhotoViewAttacher.OnViewTapListener {
    final PhotoPagerAdapter host;

    PhotoViewTapListener(PhotoPagerAdapter host) {
        this.host = host;
    }

    /**
     * The pager's context must be a NewsImageSetActivity; any other context makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        ((NewsImageSetActivity) host.context).initViews();
        host.toggleCountVisibility();
    }
}
