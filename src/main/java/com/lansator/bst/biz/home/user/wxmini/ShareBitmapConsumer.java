/*
 * Receives the finished share bitmap, converts it to bytes with BitmapUtil.bitmapToBytes, passes
 * them to the helper's sendToWeChat, then reports success through the builder's callback when one
 * is set.
 */
package com.lansator.bst.biz.home.user.wxmini;

import android.graphics.Bitmap;

import com.lansator.sportsapp.core.BitmapUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ShareBitmapConsumer implements Consumer<Bitmap> {

    final WXMiniShareHelper helper;

    ShareBitmapConsumer(WXMiniShareHelper helper) {
        this.helper = helper;
    }

    @Override
    public void accept(@NonNull Bitmap bitmap) throws Exception {
        helper.sendToWeChat(BitmapUtil.bitmapToBytes(bitmap,true));
        if(helper.builder.callback != null){
            // This runs only after sendToWeChat returns, and a missing callback means the result
            // is simply not reported.
            helper.builder.callback.onSuccess();
        }
    }
}
