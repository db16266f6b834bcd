package com.lansator.sportsapp.biz.goodspage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ab.view.progress.AbCircleProgressBar;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Reveals the page's image and hides its progress bar once a bitmap arrives.
 */
class ImageLoadListener implements c.h.a.b.f.a_2 {
    final ImageListActivity.ImagePagerAdapter pagerAdapter;
    final ImageView imageView;
    final AbCircleProgressBar progressBar;
    /**
     * One instance is created per page load, so this list tracks URIs for a single page.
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
    public void a(String imageUri, View view) {
    }

    @Override
    public void a(String imageUri, View view, c.h.a.b.a.b_2 failReason) {
    }

    @Override
    public void a(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap leaves the progress bar showing.
        if (loadedImage != null) {
            ImageView imageView = (ImageView) view;
            boolean firstDisplay = !loadedUrls.contains(imageUri);
            // The call below runs only the first time a URI completes on this listener.
            if (firstDisplay) {
                c.h.a.b.c.b_2.a(imageView, 500);
                loadedUrls.add(imageUri);
            }
            // Uses the page's own ImageView, not the callback's view.
            this.imageView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void b(String imageUri, View view) {
    }
}
