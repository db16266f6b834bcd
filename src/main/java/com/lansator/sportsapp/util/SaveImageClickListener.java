package com.lansator.sportsapp.util;

import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;

/**
 * Can be use to save a bitmap of opened image
 * Always called after clicking on a save button
 *
 * Uses <code>viewer.imageView</code> as target for the saving
 */
class SaveImageClickListener implements View.OnClickListener {
    final ImageViewerDialog viewer;

    SaveImageClickListener(ImageViewerDialog viewer) {
        this.viewer = viewer;
    }

    @Override
    public void onClick(View v) {
        // Only a BitmapDrawable exposes a bitmap to store, so any other drawable, or none at all,
        // shows an error toast instead of saving.
        BitmapDrawable bitmapDrawable = (viewer.imageView.getDrawable() instanceof BitmapDrawable ? (BitmapDrawable) viewer.imageView.getDrawable() : null);
        if (bitmapDrawable == null) {
            ToastUtil.from(viewer.context).show("保存出错, 请重新打开再保存");
            return;
        }
        // Writes the bitmap into the device gallery with the title "bolo" and the description
        // "image".
        MediaStore.Images.Media.insertImage(viewer.context.getContentResolver(), bitmapDrawable.getBitmap(), "bolo", "image");
        com.lansator.sportsapp.core.ToastHelper.makeToast(viewer.context, "已保存").show();
    }
}
