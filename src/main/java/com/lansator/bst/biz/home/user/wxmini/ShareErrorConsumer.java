/*
 * Handles any failure in the share chain by calling the builder's onError callback when one is
 * set; the throwable itself is not passed on.
 */
package com.lansator.bst.biz.home.user.wxmini;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class ShareErrorConsumer implements Consumer<Throwable> {
    final WXMiniShareHelper helper;

    ShareErrorConsumer(WXMiniShareHelper helper) {
        this.helper = helper;
    }
    @Override
    public void accept(@NonNull Throwable throwable) throws Exception {
        if(helper.builder.callback != null){
            helper.builder.callback.onError();
        }
    }
}
