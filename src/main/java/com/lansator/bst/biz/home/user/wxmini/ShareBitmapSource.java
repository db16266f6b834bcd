/*
 * Produces the share image for the Rx chain: on subscribe it builds the bitmap through the helper,
 * then emits it once and completes, so the downstream consumer gets exactly one value.
 */
package com.lansator.bst.biz.home.user.wxmini;

import android.graphics.Bitmap;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class ShareBitmapSource implements ObservableOnSubscribe<Bitmap> {
    final WXMiniShareHelper helper;

    ShareBitmapSource(WXMiniShareHelper wxMiniShareHelper) {
        this.helper = wxMiniShareHelper;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        //获取bitmap
        Bitmap shareBitmap = helper.createShareBitmap();
        emitter.onNext(shareBitmap);
        emitter.onComplete();
    }
}
