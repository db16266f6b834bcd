/*
 * Reacts to a finished gallery image download by fading the image in once per URI and swapping the
 * progress bar for the image. Only the completion callback does anything. Start, failure and
 * cancellation leave the page unchanged, with the bar still showing.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ab.view.progress.AbCircleProgressBar;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

class ImageLoadListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingListener {
    final ImageListActivity.ImagePagerAdapter pagerAdapter;
    final ImageView imageView;
    final AbCircleProgressBar progressBar;
    /**
     * A synchronized list of the URIs this listener has already faded in.
     */
    final List<String> loadedUrls;

    ImageLoadListener(ImageListActivity.ImagePagerAdapter pagerAdapter, ImageView imageView,
                      AbCircleProgressBar progressBar) {
        this.pagerAdapter = pagerAdapter;
        this.imageView = imageView;
        this.progressBar = progressBar;
        loadedUrls = Collections.synchronizedList(new LinkedList<String>());
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            // A URI not yet in loadedUrls gets a 500 ms fade-in and is then recorded, so a repeat
            // completion shows the image without fading.
            boolean firstDisplay = !loadedUrls.contains(imageUri);
            if (firstDisplay) {
                com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                loadedUrls.add(imageUri);
            }
            // Shows the image and removes the bar; a null bitmap leaves both as they were.
            this.imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
