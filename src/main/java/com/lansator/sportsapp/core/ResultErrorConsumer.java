/*
 * Turns any error from an RxJava stream into a failed result on the callback, with false and a
 * null value.
 */
package com.lansator.sportsapp.core;

import io.reactivex.functions.Consumer;

final class ResultErrorConsumer implements Consumer<Throwable> {
    final BitmapUtil.ResultCallback callback;

    ResultErrorConsumer(BitmapUtil.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        callback.onResult(false, null);
    }
}
