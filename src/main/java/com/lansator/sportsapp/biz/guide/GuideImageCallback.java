/*
 * Download callback for the image guide window: once the image file arrives it measures the image,
 * stores it as presenter.popup with the window info and index, and shows it when autoShow is set.
 */
package com.lansator.sportsapp.biz.guide;

import android.graphics.Point;

import com.lansator.bst.biz.homepage.home.guide.GuideWindowData;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.BitmapUtil;

import java.io.File;

class GuideImageCallback implements ImageLoader.DownloadCallback {
    final GuidePresenter presenter;
    final GuideWindowInfo windowInfo;
    final int index;
    final boolean autoShow;

    GuideImageCallback(
            GuidePresenter presenter, GuideWindowInfo windowInfo, int index, boolean autoShow) {
        this.presenter = presenter;
        this.windowInfo = windowInfo;
        this.index = index;
        this.autoShow = autoShow;
    }

    @Override
    public void onDownloaded(File file) {
        Point point = BitmapUtil.getImageSize(file.getAbsolutePath());
        int width = point.x;
        int height = point.y;

        // A non-null popup makes show() choose the image dialog over the tips dialog.
        presenter.popup = new GuideWindowData(file, windowInfo, width, height, index);
        if (autoShow) {
            presenter.show();
        }
    }

    /**
     * On failure popup is left unchanged and nothing is shown.
     */
    @Override
    public void onFailed(Throwable e) {
    }
}
