/*
 * Download callback for ShareAfterPayDialog.show. When the tips image arrives, it stores the file
 * on the share info and adds a new dialog for that info to the given FragmentManager, tagged with
 * the image URL. A failed download shows nothing.
 */
package com.lansator.share.afterpay;

import android.support.v4.app.FragmentManager;

import com.lansator.bst.model.share.ShareAfterPayInfo;
import com.lansator.common.image.ImageLoader;

import java.io.File;

final class ShareAfterPayCallback implements ImageLoader.DownloadCallback {
    final ShareAfterPayInfo info;
    final FragmentManager fragmentManager;
    final String tag;

    ShareAfterPayCallback(ShareAfterPayInfo info, FragmentManager fragmentManager, String tag) {
        this.info = info;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    @Override
    public void onDownloaded(File file) {
        info.setFile(file);
        ShareAfterPayDialog dialog = ShareAfterPayDialog.newInstance(info);
        // commitAllowingStateLoss lets the dialog be added even if the download finishes after the
        // host has saved its state.
        fragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss();
    }

    @Override
    public void onFailed(Throwable e) {
        //DO nothing
    }
}
