/*
 * Runnable posted by ShareAfterPayDialog that loads the downloaded share image file into the
 * dialog's image view. It needs info to hold a file, which ShareAfterPayCallback sets before the
 * dialog is created.
 */
package com.lansator.share.afterpay;

import com.lansator.common.image.ImageLoader;

/**
 * 一个Runnable，负责把分享图片加载到弹窗中
 */
class ShareDialogShowTask implements Runnable {

    final ShareAfterPayDialog dialog;

    ShareDialogShowTask(ShareAfterPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ImageLoader.load(dialog.info.getFile().getAbsolutePath(),
                dialog.imageView,
                0);
    }
}
