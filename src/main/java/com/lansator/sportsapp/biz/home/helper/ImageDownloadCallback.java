/*
 * Shows the activity popup once its image is downloaded, wrapping the file and the presenter's
 * current actImg and actUrl in an ImageDialogFragment.
 */
package com.lansator.sportsapp.biz.home.helper;

import com.lansator.home.tab.image.ImageDialogFragment;
import com.lansator.common.image.ImageLoader;

import java.io.File;

class ImageDownloadCallback implements ImageLoader.DownloadCallback {
    final HomeGuidePresenter home;

    ImageDownloadCallback(HomeGuidePresenter presenter) {
        home = presenter;
    }

    @Override
    public void onDownloaded(File file) {
        // actImg and actUrl are read when the download finishes, so a newer onBstActivityResult
        // arriving in between changes what is shown.
        ImageDialogFragment dialog = ImageDialogFragment.newInstance(new ImageDialogFragment.ImageInfo(file, home.actImg, home.actUrl));
        // The tag joins image and URL, so each distinct activity gets its own fragment tag.
        String tag = home.actImg + home.actUrl;
        home.fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    @Override
    public void onFailed(Throwable e) {

    }
}
