/*
 * Turns a downloaded guide image into a GuideWindowDialog. It reads the bitmap's pixel size from
 * the file, packs it with the guide info and the frequency value, and adds the dialog under the
 * given tag through the presenter's fragment manager.
 */
package com.lansator.sportsapp.biz.home.helper;

import android.graphics.Point;

import com.lansator.bst.biz.homepage.home.guide.GuideWindowData;
import com.lansator.bst.biz.homepage.home.guide.GuideWindowDialog;
import com.lansator.bst.model.guide.GuideWindowInfo;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.BitmapUtil;

import java.io.File;

class GuideImageDownloadCallback implements ImageLoader.DownloadCallback {

    final HomeGuidePresenter home;
    final GuideWindowInfo info;
    final int frequency;
    final String tag;

    GuideImageDownloadCallback(HomeGuidePresenter presenter, GuideWindowInfo info, int frequency, String tag) {
        home = presenter;
        this.info = info;
        this.frequency = frequency;
        this.tag = tag;
    }

    @Override
    public void onDownloaded(File file) {
        // Width and height come from the downloaded file itself, not from the guide info.
        Point point = BitmapUtil.getBitmapSize(file.getAbsolutePath());
        int width = point.x;
        int height = point.y;
        GuideWindowDialog dialog = GuideWindowDialog.newInstance(new GuideWindowData(file, info, width, height, frequency));
        // commitAllowingStateLoss lets the add go through even after the host has saved its state;
        // the dialog is then not restored along with that state.
        home.fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    @Override
    public void onFailed(Throwable e) {

    }
}
