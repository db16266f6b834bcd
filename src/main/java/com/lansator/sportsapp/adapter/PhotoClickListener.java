/*
 * Handles a tap on a tile of the upload-photo grid. For a remote photo it loads the image
 * synchronously through the image loader. Otherwise it reads the local file as a bitmap, and if
 * the tile is the add-button placeholder (nonzero resource id) it opens the gallery picker.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.CustomPhotoGalleryActivity;
import com.lansator.sportsapp.model.PhotoModel;
import com.lansator.sportsapp.widget.datewidget.StringUtils;

import java.io.IOException;

class PhotoClickListener implements View.OnClickListener {
    final PhotoModel photo;
    final UploadPhotoReviewAaptert adapter;

    PhotoClickListener(UploadPhotoReviewAaptert adapter, PhotoModel photo) {
        this.adapter = adapter;
        this.photo = photo;
    }

    @Override
    public void onClick(View v) {
        Bitmap bitmap = null;
        // loadImageSync blocks the calling thread until the image is decoded.
        if (!TextUtils.isEmpty(photo.url)) {
            bitmap = com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImageSync(StringUtils.toImageUrl(photo.url), adapter.defaultOptions);
        } else {
            try {
                // The local path is turned into a file URI. A read failure only prints the stack
                // trace and leaves bitmap null.
                bitmap = MediaStore.Images.Media.getBitmap(adapter.context.getContentResolver(), Uri.parse("file://" + photo.uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The picker gets the number of free slots. The item list includes the placeholder, so
            // maxCount 10 with 4 photos plus the placeholder (5 items) gives 10 - 5 + 1 = 6. The
            // context must be an Activity or the cast throws.
            if (photo.resourceId != 0) {
                CustomPhotoGalleryActivity.start((Activity) adapter.context, adapter.maxCount - adapter.getItems().size() + 1, adapter.galleryTag);
                return;
            }
        }
    }
}
