/*
 * Stream source that downloads the image at filePath through Glide, emits the local path of the
 * downloaded file once and then completes.
 */
package com.lansator.bst.biz.product.analysis;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

class PayPrizeImageSource implements ObservableOnSubscribe<String> {

    final PayPrizeManager manager;
    final String filePath;
    final int sizePx;

    PayPrizeImageSource(PayPrizeManager manager, String filePath, int sizePx) {
        this.manager = manager;
        this.filePath = filePath;
        this.sizePx = sizePx;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        DrawableTypeRequest builder = Glide.with(manager.context).load(filePath);
        // get() blocks until Glide has the file, at a square target of sizePx by sizePx; any
        // exception it throws leaves subscribe and reaches the error handler instead of onNext.
        File file = (File) builder.downloadOnly(sizePx, sizePx).get();
        emitter.onNext(file.getAbsolutePath());
        emitter.onComplete();
    }
}
