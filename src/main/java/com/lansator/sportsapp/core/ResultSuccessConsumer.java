/*
 * Reports a string emitted by an RxJava stream to the callback: a null or empty string counts as
 * failure with a null value, and anything else as success with the string itself.
 */
package com.lansator.sportsapp.core;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

final class ResultSuccessConsumer implements Consumer<String> {

    final BitmapUtil.ResultCallback callback;

    ResultSuccessConsumer(BitmapUtil.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(String s) throws Exception {
        if (TextUtils.isEmpty(s)) {
            callback.onResult(false, null);
        } else {
            callback.onResult(true, s);
        }
    }
}
