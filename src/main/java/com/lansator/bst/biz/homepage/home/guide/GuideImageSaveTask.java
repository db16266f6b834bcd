/*
 * Deferred image load for the guide dialog. When run, it loads the data's image file into the
 * owner's ImageView at the width and height the dialog computed. It reads owner.info at run time.
 */
package com.lansator.bst.biz.homepage.home.guide;

import com.lansator.common.image.ImageLoader;

class GuideImageSaveTask implements Runnable {

    final GuideWindowDialog owner;
    final int width;
    final int height;

    GuideImageSaveTask(GuideWindowDialog owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        ImageLoader.load(owner.info.getImageFile().getAbsolutePath(), owner.imageView, 0, width, height);
    }
}
