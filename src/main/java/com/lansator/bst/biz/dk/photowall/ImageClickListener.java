/*
 * Opens the image browser for one photo's URL when its view is tapped, scaling up from the tapped
 * view and using the context held by the PhotoWallAdapter2 passed in.
 */
package com.lansator.bst.biz.dk.photowall;

import android.content.Intent;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lansator.bst.common.ImageBrowserActivity;
import com.lansator.bst.model.dkactvity.PhotoWallData;

class ImageClickListener implements View.OnClickListener {

    final PhotoWallAdapter2 fragment;
    final PhotoWallData data;

    ImageClickListener(PhotoWallAdapter2 fragment, PhotoWallData data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The animation starts at the view's own top-left corner, at its measured size.
        ActivityOptionsCompat options = ActivityOptionsCompat.
                makeScaleUpAnimation(v, 0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        Intent intent = ImageBrowserActivity.createIntent(fragment.context, data.getUrl());
        ContextCompat.startActivity(fragment.context, intent, options.toBundle());
    }
}
