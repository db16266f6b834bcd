/*
 * Drives a gallery page's circular progress bar from download progress, and reveals the image once
 * the received amount reaches the total.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;
import android.widget.ImageView;

import com.ab.view.progress.AbCircleProgressBar;

class ImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final ImageListActivity.ImagePagerAdapter pagerAdapter;
    final AbCircleProgressBar progressBar;
    final ImageView imageView;

    ImageProgressListener(ImageListActivity.ImagePagerAdapter pagerAdapter, AbCircleProgressBar progressBar,
                          ImageView imageView) {
        this.pagerAdapter = pagerAdapter;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Integer percentage: 512 of 2048 gives 51200 / 2048 = 25.
        progressBar.setProgress(current * 100 / total);
        // Hides the bar and shows the image as soon as everything has arrived.
        if (current == total) {
            imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }
}
