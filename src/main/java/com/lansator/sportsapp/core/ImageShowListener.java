/*
 * Listens to the full-size load started by ImageLoaderHelper2.onClick and opens an
 * ImageViewerDialog on the clicked view's context when the load completes; start, failure and
 * cancellation do nothing.
 */
package com.lansator.sportsapp.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.lansator.sportsapp.util.ImageViewerDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;

class ImageShowListener implements ImageLoadingListener {
    final View targetView;
    final ImageLoaderHelper2 owner;

    ImageShowListener(ImageLoaderHelper2 owner, View targetView) {
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void onLoadingStarted(String s, View view) {
    }

    @Override
    public void onLoadingFailed(String s, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        // A URI ending in "gif" is shown from its disk-cache file by URI, so the viewer gets the
        // file rather than the single decoded frame; if that file is missing it falls through to
        // the bitmap.
        if(s.endsWith("gif")) {
            ImageLoader imageLoader = owner.imageLoader;
            File f = imageLoader.getDiskCache().get(s).getAbsoluteFile();
            if(f.exists()) {
                Uri imageUri = Uri.fromFile(f);
                new ImageViewerDialog(targetView.getContext()).setImageUri(imageUri).show();
                return;
            }
        }

        // A null bitmap opens no viewer.
        if (bitmap != null) {
            new ImageViewerDialog(targetView.getContext()).setImageDrawable(new BitmapDrawable(bitmap)).show();
        }
    }

    @Override
    public void onLoadingCancelled(String s, View view) {
    }
}
