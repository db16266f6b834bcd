/*
 * Loads the dialog's image file by absolute path into its ImageView; runs after the view is
 * posted.
 */
package com.lansator.home.tab.image;

import com.lansator.common.image.ImageLoader;

class ImageLoadTask implements Runnable {
    final ImageDialogFragment dialog;

    ImageLoadTask(ImageDialogFragment image) {
        dialog = image;
    }


    @Override
    public void run() {
        ImageLoader.load(dialog.info.getFile().getAbsolutePath(), dialog.imageView, 0);
    }
}
